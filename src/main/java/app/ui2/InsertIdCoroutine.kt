/*
 * Syncs the playback queue to just the given track, starting at index 0 with no start position.
 */
package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

private suspend fun insertIdCoroutine(repository: PlaybackConnection, song: TrackEntity) {
    repository.syncQueue(items = listOf(song.id), startIndex = 0, startPositionMs = null)
}
