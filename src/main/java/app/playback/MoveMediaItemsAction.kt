package app.playback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Move the timeline entry at [fromIndex] to [toIndex]. Applies locally first, then (when in
 * remote mode) passes the old and new timelines to the importer.
 */
suspend fun moveMediaItemsAction(controller: PlaybackController, fromIndex: Int, toIndex: Int) {
    withContext(Dispatchers.Main) {
        val player = controller.controllerState.value ?: return@withContext
        // Snapshot taken before the move, since the importer needs the order as it was.
        val oldTimeline = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
        player.moveMediaItem(fromIndex, toIndex)
        controller.publishState()

        if (controller.playbackStateFlow.value.isRemoteMode) {
            // Read again after the move to give the reordered list.
            val newTimeline = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
            controller.client.importer.reorderPlaylist(
                oldTimeline = oldTimeline,
                newTimeline = newTimeline,
                currentIndex = player.currentMediaItemIndex,
            )
        }

        controller.submitPendingQueue()
    }
}
