package app.ui2

import androidx.compose.runtime.MutableState
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlbumSessionRunner(
    app: AppContainer,
    request: CacheInspectorItem,
    scope: CoroutineScope,
    leftSource: MutableState<*>,
    rightSource: MutableState<*>
) {
    withContext(Dispatchers.IO) { app.ui2.RemoveStoredKeyJob(request) }
    launchCollect(scope, leftSource, app, rightSource)
}
