package app.cast.ui

import app.artist.TrackEntity
import app.streamer.StreamerDevice
import app.di.AppContainer
import app.playback.PlaybackConnection
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [track] to [device]. If the device is the one already connected, the local
 * connection plays it now or queues it; otherwise the remote player is started on the device.
 */
fun playOnDeviceAction(
    container: AppContainer,
    device: StreamerDevice,
    playNow: Boolean,
    connection: PlaybackConnection,
    track: TrackEntity,
): suspend CoroutineScope.() -> Unit = {
    val connectedId = container.storage.settings.value.selectedStreamerIp
    if (connectedId != null && device.ip == connectedId) {
        if (playNow) {
            connection.playTrack(track.id)
        } else {
            connection.enqueue(listOf(track.id))
        }
    } else {
        container.importer.replace(device, listOf(track), !playNow)
    }
}
