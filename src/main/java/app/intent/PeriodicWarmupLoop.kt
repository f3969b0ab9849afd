package app.intent

import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class PeriodicWarmupLoop(
    private val container: AppContainer,
    private val trackId: Int,
) {
    suspend fun CoroutineScope.run() {
        withContext(Dispatchers.IO) {
            WarmupRequest(container, trackId).run()
        }
        // Repeat every 150 ms while the scope is still active
        while (isActive) {
            delay(150L)
            withContext(Dispatchers.IO) {
                WarmupCommit(container, trackId).run()
            }
        }
    }
}
