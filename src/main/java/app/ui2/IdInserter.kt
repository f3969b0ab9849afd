/*
 * Syncs the playback queue with a one-item list holding the given track's id.
 */
package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

suspend fun IdInserter(
    repository: PlaybackConnection,
    item: TrackEntity
) {
    repository.syncQueue(listOf(item.id), 0, null)
}
