package app.ui2

import app.di.AppContainer
import app.prefs.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncStatus(container: AppContainer, statusState: P.Y_2, loadingState: P.Y_2, loadedState: P.Y_2, settingsState: P.U0_2) {
    val repo = container.repository
    val status = withContext(Dispatchers.IO) { fetchStatus(repo) }
    statusState.setValue(status)
    loadingState.setValue(false)
    loadedState.setValue(true)
    if ((settingsState.getValue() as AppSettings).lastFullSyncAtEpochMs == 0L && status.firstCheckPassed && status.secondCheckPassed) {
        container.queueManager.e()
    }
}
