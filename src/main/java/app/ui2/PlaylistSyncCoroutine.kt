package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection
import kotlinx.coroutines.launch

private suspend fun playlistSyncCoroutine(mediaId: Long, list: List<TrackEntity>, repository: PlaybackConnection) {
    if (!list.isEmpty()) {
        repository.syncQueue(
            items = list.map { it.id },
            startIndex = 0,
            startPositionMs = mediaId,
            playWhenReady = false
        )
        return
    }
    repository.setPendingMediaId(mediaId)
    repository.scope.launch { repository.stopPlayback() }
}
