package app.ui2

import app.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadStatus(container: AppContainer, promptState: P.Y_2, statusState: P.Y_2, dialogState: P.Y_2) {
    val repo = container.repository
    val status = withContext(Dispatchers.IO) { fetchStatus(repo) }
    if (status.firstCheckPassed && status.secondCheckPassed) {
        promptState.setValue(false)
    } else {
        statusState.setValue(status)
        dialogState.setValue(true)
    }
}
