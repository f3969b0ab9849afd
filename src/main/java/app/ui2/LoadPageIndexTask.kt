/*
 * Passes a single track's ID to the playback connection's syncQueue, along with 0 and null.
 */
package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

class LoadPageIndexTask(
    private val loader: PlaybackConnection,
    private val item: TrackEntity,
) {

    suspend fun run() {
        loader.syncQueue(listOf(item.id), 0, null)
    }
}
