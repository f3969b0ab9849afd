package app.playback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Previous (ViewModelAction 4/8): the session's player steps back (RemotePlayer hands it to the streamer). */
class SkipTrackTask(
    private val connection: PlaybackConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.controllerState.value?.seekToPrevious() ?: return
        connection.publishState()
    }
}
