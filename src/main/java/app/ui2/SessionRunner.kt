package app.ui2

import androidx.compose.runtime.MutableState
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SessionRunner(
    leftSource: MutableState<*>,
    rightSource: MutableState<*>,
    app: AppContainer,
    scope: CoroutineScope
) {
    withContext(Dispatchers.IO) {
        ClearStoredKeysJob(app)
    }
    launchCollect(scope, leftSource, app, rightSource)
}
