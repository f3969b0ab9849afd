package app.ui2

import app.di.AppContainer

suspend fun StaleCleanupTask(app: AppContainer) {
    runCatching { app.queueManager.cleanUp() }
}
