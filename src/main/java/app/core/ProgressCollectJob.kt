/*
 * Observes the player state as a progress flow and passes each emitted value to a StateCollector
 * holding the store and caller's scope.
 */
package app.core

import app.motion.Store
import app.runtime.StateFlowRef
import app.runtime.observeAsFlow
import app.state.ProgressFlow
import kotlinx.coroutines.CoroutineScope

class ProgressCollectJob(private val playerState: StateFlowRef, private val store: Store) {
    suspend fun run(scope: CoroutineScope) {
        observeAsFlow(ProgressFlow(playerState, 4)).collect(StateCollector(store, 0, scope))
    }
}
