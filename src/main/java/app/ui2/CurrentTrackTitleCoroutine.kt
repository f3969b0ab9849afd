/*
 * Sets the produce-state value to the name of the playlist that the playback state marks as
 * active. It clears the value when no playlist is active.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import app.di.AppContainer
import app.playback.PlaybackUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun currentTrackTitleCoroutine(
    state: State<PlaybackUiState>,
    container: AppContainer,
    currentTitle: ProduceStateScope<String?>,
) {
    val playlistId = state.value.activeNamedPlaylistId
    if (playlistId == null) {
        currentTitle.value = null
        return
    }
    // The lookup runs on the IO dispatcher. A playlist id with no matching row also yields null
    // through the safe call.
    currentTitle.value = withContext(Dispatchers.IO) { container.database.playlistDao().getById(playlistId) }?.name
}
