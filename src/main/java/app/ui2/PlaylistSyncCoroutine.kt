/*
 * A non-empty track list becomes the queue from index 0 without autoplay; an empty list only sets
 * the media id as pending and stops playback.
 */
package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection
import app.playback.stopPlaybackCoroutine
import kotlinx.coroutines.launch

internal suspend fun playlistSyncCoroutine(mediaId: Long, list: List<TrackEntity>, repository: PlaybackConnection) {
    if (!list.isEmpty()) {
        repository.syncQueue(
            trackIds = list.map { it.id },
            startIndex = 0,
            mediaId = mediaId,
            autoPlay = false
        )
        return
    }
    repository.setPendingMediaId(mediaId)
    // Launched in the connection's scope, so this function returns without waiting for the stop.
    repository.scope.launch { stopPlaybackCoroutine(repository) }
}
