/*
 * Loads the tracks' IDs through the playback connection at 0, using delayMillis as the seek
 * position.
 */
package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

class LoadPageListTask(
    private val delayMillis: Long,
    private val items: List<TrackEntity>,
    private val loader: PlaybackConnection,
) {

    suspend fun run() {
        loader.loadMediaItemsAt(items.map { it.id }, 0, seekPositionMs = delayMillis)
    }
}
