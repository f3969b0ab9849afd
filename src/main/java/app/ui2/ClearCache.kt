package app.ui2

import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearCache(scope: CoroutineScope, container: AppContainer) {
    val repo = container.syncRepo
    withContext(Dispatchers.IO) { updateCheckCoroutine(repo) }
}
