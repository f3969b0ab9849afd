package app.ui2

import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope

class LoadSessionTask(private val session: AppContainer) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The sync result and any failure are ignored
        scope.runCatching { session.playbackService.sync() }
    }
}
