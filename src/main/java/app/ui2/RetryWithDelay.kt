/*
 * Creates an empty playlist named by the current text on the IO dispatcher and sets its returned
 * id as the pending media id. It then launches stopPlaybackCoroutine in playback's scope without
 * awaiting it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.di.AppContainer
import app.playback.PlaybackConnection
import app.playback.stopPlaybackCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun retryWithDelay(playback: PlaybackConnection, container: AppContainer, nameState: MutableState<String>) {
    val result = withContext(Dispatchers.IO) { fetchLyrics(container, nameState) }
    playback.setPendingMediaId((result as Number).toLong())
    playback.scope.launch { stopPlaybackCoroutine(playback) }
}
