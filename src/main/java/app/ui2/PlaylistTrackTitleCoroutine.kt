/*
 * Saves the playback queue as a playlist named trackTitle, updating a playlist of that name or
 * creating one. The playlist's id is then set as the connection's pending media id, and the flag
 * is cleared.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.di.AppContainer
import app.playback.PlaybackConnection
import app.playback.PlaybackUiState
import app.playback.QueueItem
import kotlinx.coroutines.flow.first

internal suspend fun playlistTrackTitleCoroutine(
    trackTitle: String,
    connection: PlaybackConnection,
    container: AppContainer,
    playbackState: State<PlaybackUiState>,
    stringResult: MutableState<Boolean>,
) {
    // For example, "track:42:3" gives 42 and "radio:7" gives 7. Any media id that does not parse
    // as an Int is dropped, so it never reaches the playlist.
    val trackIds = playbackState.value.queueItems.filterIsInstance<QueueItem>().mapNotNull { mediaItem ->
        val mediaId = mediaItem.mediaId
        when {
            mediaId.startsWith("track:") -> mediaId.removePrefix("track:").substringBefore(":")
            mediaId.startsWith("radio:") -> mediaId.removePrefix("radio:")
            else -> mediaId
        }.toIntOrNull()
    }
    // Only the first emission of the playlist flow is read. If several playlists share the name,
    // the first match is used.
    val playlist = container.database.playlistDao()
        .observePlaylists()
        .first()
        .firstOrNull { existing -> existing.name == trackTitle }
    val id = if (playlist == null) {
        container.statsRepo.createPlaylist(trackTitle, trackIds)
    } else {
        container.statsRepo.updatePlaylist(playlist.id, trackIds)
        playlist.id.toLong()
    }
    connection.setPendingMediaId(id)
    stringResult.value = false
}
