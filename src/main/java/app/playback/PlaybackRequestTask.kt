/*
 * Wraps skip-to-next as a suspend task bound to one connection; running it calls
 * seekToNextItemAction with that connection.
 */
package app.playback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Next (ViewModelAction 1/6/10): [seekToNextItemAction]. */
class PlaybackRequestTask(
    private val connection: PlaybackConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = seekToNextItemAction(connection)
}
