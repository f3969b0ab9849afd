/*
 * Suspends until the client's player state flow emits a value accepted by the
 * HasNoErrorSuspend(null) predicate, then returns that value.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PlayerRefreshAction(
    private val holder: PlaybackConnection
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val client = holder.client

        val flow = client.player.state

        return flow.first(HasNoErrorSuspend(null))
    }
}
