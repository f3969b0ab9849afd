/*
 * Creates a playlist from the song ids and current name on the IO dispatcher, then sets the
 * numeric result as playback's pending media id.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.di.AppContainer
import app.playback.PlaybackConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pollDelay(playback: PlaybackConnection, container: AppContainer, songs: List<Int>, nameState: MutableState<String>) {
    val longValue = (withContext(Dispatchers.IO) { searchRequest(container, songs, nameState) } as Number).toLong()
    playback.setPendingMediaId(longValue)
}
