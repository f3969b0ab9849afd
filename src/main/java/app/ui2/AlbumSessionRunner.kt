/*
 * Removes the stored key for one cache item on the IO dispatcher, then refreshes the two UI
 * states.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.compose.util.ComposeHelpers
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun AlbumSessionRunner(
    app: AppContainer,
    request: CacheInspectorItem,
    scope: CoroutineScope,
    leftSource: MutableState<*>,
    rightSource: MutableState<*>
) {
    // withContext suspends until the job returns, so the refresh below sees the removal.
    withContext(Dispatchers.IO, RemoveStoredKeyJob(app, request, null) as suspend CoroutineScope.() -> Unit)
    ComposeHelpers.refreshCache(scope, leftSource, app, rightSource)
}
