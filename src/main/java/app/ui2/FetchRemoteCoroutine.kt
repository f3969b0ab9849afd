/*
 * Calls the queue manager's fetch, ignoring any failure through runCatching.
 */
package app.ui2

import app.di.AppContainer

suspend fun fetchRemoteCoroutine(container: AppContainer) {
    runCatching { container.queueManager.fetch() }
}
