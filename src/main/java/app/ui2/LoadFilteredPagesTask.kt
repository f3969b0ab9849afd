/*
 * Sends a list of tracks either to the playback connection or, for other devices, through the
 * artwork loader's sendTracks.
 */
package app.ui2

import app.artist.TrackEntity
import app.di.AppContainer
import app.playback.PlaybackConnection
import app.streamer.StreamerDevice

class LoadFilteredPagesTask(
    private val session: AppContainer,
    private val settings: StreamerDevice,
    private val entries: List<TrackEntity>,
    private val fromCache: Boolean,
    private val loader: PlaybackConnection,
) {

    suspend fun run() {
        val selectedIp = session.storage.settings.value.selectedStreamerIp

        // With no streamer selected, or a different one selected, the else branch runs; fromCache
        // picks loading over queue syncing.
        if (selectedIp != null && settings.ip == selectedIp) {
            val ids = entries.map { it.id }
            if (fromCache)
                loader.loadMediaItems(ids)
            else
                loader.syncQueue(ids)
        } else
            session.artworkLoader.sendTracks(settings, entries, fromCache)

    }

}
