/*
 * Sends a list of tracks either to the local playback connection, for the selected streamer, or
 * through the artwork loader to another streamer.
 */
package app.ui2

import app.artist.TrackEntity
import app.di.AppContainer
import app.playback.PlaybackConnection
import app.streamer.StreamerDevice

suspend fun TrackListSync(
    app: AppContainer,
    request: StreamerDevice,
    items: List<TrackEntity>,
    replace: Boolean,
    repository: PlaybackConnection
) {
    val selectedStreamerIp = app.storage.settings.value.selectedStreamerIp
    val isSelectedStreamer = selectedStreamerIp != null && request.ip == selectedStreamerIp

    if (isSelectedStreamer) {
        val ids = items.map { it.id }
        // With replace set, loadMediaItems is called, otherwise syncQueue, both with the ids in
        // list order.
        if (replace) repository.loadMediaItems(ids)
        else repository.syncQueue(ids)
    } else {
        app.artworkLoader.sendTracks(request, items, replace)
    }
}
