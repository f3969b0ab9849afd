/*
 * Calls the queue manager's fetch; runCatching swallows every thrown failure.
 */
package app.ui2

import app.di.AppContainer

private suspend fun fetchArtistCoroutine(container: AppContainer) {
    runCatching { container.queueManager.fetch() }
}
