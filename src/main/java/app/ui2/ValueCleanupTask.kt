/*
 * Runs the queue manager's cleanUp, discarding any exception it throws.
 */
package app.ui2

import app.di.AppContainer

suspend fun ValueCleanupTask(app: AppContainer) {
    runCatching { app.queueManager.cleanUp() }
}
