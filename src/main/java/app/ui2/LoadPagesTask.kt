/*
 * Sets loadingState to true while TrackDetailsLoader runs on the IO dispatcher. Its result is
 * published to pagesState on the caller's context, and loading is cleared after that.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPagesTask(
    private val loadingState: MutableState<Boolean>,
    private val repository: AppContainer,
    private val pagesState: MutableState<List<CacheInspectorItem>>,
) {

    suspend fun run() {
        loadingState.value = true

        val loadedStreamers = withContext(Dispatchers.IO) {
            TrackDetailsLoader(repository)
        }

        pagesState.value = loadedStreamers
        loadingState.value = false
    }
}
