/*
 * Runs the file server test on the IO dispatcher and acts on its two checks. When both pass, the
 * prompt flag is cleared; otherwise the result is stored and the dialog flag is set.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.di.AppContainer
import app.diagnostics2.ServerTestResult
import app.diagnostics2.fileServerTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadStatus(container: AppContainer, promptState: MutableState<Boolean>, statusState: MutableState<ServerTestResult?>, dialogState: MutableState<Boolean>) {
    val repo = container.repository
    val status = withContext(Dispatchers.IO) { fileServerTest(repo) }
    if (status.firstCheckPassed && status.secondCheckPassed) {
        promptState.value = false
    } else {
        statusState.value = status
        dialogState.value = true
    }
}
