/*
 * Asks the container's coverManager to refresh, suspending until that call returns.
 */
package app.ui2

import app.di.AppContainer

class RefreshCacheTask(private val owner: AppContainer) {
    suspend operator fun invoke() {
        owner.coverManager.refresh()
    }
}
