package app.playback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A queue row tapped (QueueItemAction 0): entry [index] plays; with a streamer, the device jumps there too. */
class PrepareRadioTask(
    private val connection: PlaybackConnection,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = connection.controllerState.value ?: return
        if (connection.playbackStateFlow.value.isRemoteMode) {
            // publishState follows the device's position unless a seek of ours is pending
            connection.seekOverride = index
            connection.seekOverrideTime = System.currentTimeMillis()
            player.seekToDefaultPosition(index)
            connection.client.importer.jumpTo(index, 0, player.mediaItemCount)
        } else {
            player.seekToDefaultPosition(index)
            player.play()
        }
        connection.publishState()
    }
}
