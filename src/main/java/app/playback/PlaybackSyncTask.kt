package app.playback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Play/pause (ViewModelAction 0/5/9): pauses what plays, else plays; on the streamer through the session's player. */
class PlaybackSyncTask(
    private val connection: PlaybackConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = connection.controllerState.value ?: return
        if (connection.playbackStateFlow.value.isPlaying) controller.pause() else controller.play()
        connection.publishState()
    }
}
