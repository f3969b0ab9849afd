/*
 * Removes one queue entry from the local player and publishes the new state. In remote mode it
 * then sends the removal to the streamer by comparing the queue before and after.
 */
package app.playback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A queue row's remove button (QueueItemAction 1): entry [index] leaves the queue, and the streamer's playlist. */
class RemoveItemTask(
    private val connection: PlaybackConnection,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = connection.controllerState.value ?: return
        // The queue is copied before the removal, so the streamer call can find which index went.
        val oldTimeline = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
        player.removeMediaItem(index)
        connection.publishState()
        if (connection.playbackStateFlow.value.isRemoteMode) {
            val newTimeline = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
            // removePlaylistItem sends a single removal when exactly that entry is gone, and
            // otherwise pushes the whole new queue.
            connection.client.importer.removePlaylistItem(oldTimeline, newTimeline, player.currentMediaItemIndex)
        }
        connection.submitPendingQueue()
    }
}
