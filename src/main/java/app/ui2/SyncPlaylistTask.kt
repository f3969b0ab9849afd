/*
 * Routes a track list to one of two places: the local playback connection when the device is the
 * selected streamer, or the importer for any other device.
 */
package app.ui2

import app.artist.TrackEntity
import app.di.AppContainer
import app.playback.PlaybackConnection
import app.streamer.StreamerDevice
import kotlinx.coroutines.CoroutineScope

class SyncPlaylistTask(private val session: AppContainer, private val playlist: StreamerDevice, private val tracks: List<TrackEntity>, private val merge: Boolean, private val store: PlaybackConnection) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val settings = session.storage.settingsFlow.value
        // A null selected ip never matches, even if the device's ip is also null, so that case
        // goes to the importer.
        if (settings.selectedStreamerIp != null && settings.selectedStreamerIp == playlist.ip) {
            val ids = tracks.map { it.id }
            if (merge) {
                // With merge set, the ids are loaded; otherwise they are synced as the queue.
                store.loadMediaItems(ids)
            } else {
                store.syncQueue(ids)
            }
        } else {
            // Not the selected streamer: hand a snapshot of the whole list to the importer
            session.importer.replace(playlist, tracks.toList(), merge)
        }
    }
}
