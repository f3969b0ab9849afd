/*
 * Builds the update-check coroutine from the app's sync repository and runs it on the IO
 * dispatcher, suspending the caller until it returns.
 */
package app.ui2

import app.di.AppContainer
import app.update.UpdateCheckCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun clearCache(scope: CoroutineScope, container: AppContainer) {
    val repo = container.syncRepo
    withContext(Dispatchers.IO) { (UpdateCheckCoroutine(repo, null) as suspend CoroutineScope.() -> Unit)(this) }
}
