package app.ui2

import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope

class FetchProfileTask(private val owner: AppContainer) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The sync result and any failure are ignored
        scope.runCatching { owner.playbackService.sync() }
    }
}
