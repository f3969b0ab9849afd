/*
 * Runs the stored-keys clearing job on the IO dispatcher, then refreshes the two UI states through
 * the shared helper.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.compose.util.ComposeHelpers
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun SessionRunner(
    leftSource: MutableState<*>,
    rightSource: MutableState<*>,
    app: AppContainer,
    scope: CoroutineScope
) {
    withContext(Dispatchers.IO) {
        (ClearStoredKeysJob(app, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    ComposeHelpers.refreshCache(scope, leftSource, app, rightSource)
}
