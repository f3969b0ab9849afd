package app.playback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The seek slider let go (PositionSeeker): the track goes to [positionMs]; the streamer by its known duration. */
class SeekPositionTask(
    private val connection: PlaybackConnection,
    private val positionMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = connection.playbackStateFlow.value
        if (state.isRemoteMode) {
            connection.client.importer.updatePosition(positionMs, state.durationMs)
        } else {
            connection.controllerState.value?.seekTo(positionMs)
        }
        connection.publishState()
    }
}
