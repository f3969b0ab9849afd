/*
 * Loads library stats from the queue manager, swallowing any thrown failure.
 */
package app.ui2

import app.cover.loadLibraryStats
import app.di.AppContainer

suspend fun StaleCleanupTask(app: AppContainer) {
    runCatching { app.queueManager.loadLibraryStats() }
}
