/*
 * Runs the queue manager's fetch once; runCatching discards any error.
 */
package app.ui2

import app.di.AppContainer

private suspend fun fetchRemoteRetryCoroutine(container: AppContainer) {
    runCatching { container.queueManager.fetch() }
}
