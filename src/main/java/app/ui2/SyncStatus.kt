/*
 * Runs the file server test on the IO dispatcher, stores its result, clears the loading flag and
 * sets the loaded flag.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cover.loadLibraryStats
import app.di.AppContainer
import app.diagnostics2.ServerTestResult
import app.diagnostics2.fileServerTest
import app.prefs.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncStatus(container: AppContainer, statusState: MutableState<ServerTestResult?>, loadingState: MutableState<Boolean>, loadedState: MutableState<Boolean>, settingsState: State<AppSettings>) {
    val repo = container.repository
    val status = withContext(Dispatchers.IO) { fileServerTest(repo) }
    statusState.value = status
    loadingState.value = false
    loadedState.value = true
    // Library stats load only when lastFullSyncAtEpochMs is 0 and both checks pass; for example, a
    // 0 timestamp with a failed second check skips the load.
    if ((settingsState.value as AppSettings).lastFullSyncAtEpochMs == 0L && status.firstCheckPassed && status.secondCheckPassed) {
        container.queueManager.loadLibraryStats()
    }
}
