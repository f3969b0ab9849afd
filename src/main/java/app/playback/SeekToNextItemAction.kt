/*
 * Advances playback to the next queue entry on the main thread, then publishes state; in remote
 * mode it seeks the local player and informs the importer, otherwise the player's own seekToNext
 * is used.
 */
package app.playback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun seekToNextItemAction(controller: PlaybackController) {
    withContext(Dispatchers.Main) {
        val isRemote = controller.playbackStateFlow.value.isRemoteMode
        if (isRemote) {
            val p = controller.controllerState.value
            val client = controller.client
            if (p != null && p.mediaItemCount > 0) {
                val current = p.currentMediaItemIndex
                val totalSize = p.mediaItemCount
                val targetIndexMaybe = current.coerceIn(0, (totalSize - 1).coerceAtLeast(0)) + 1
                // Clamps twice, so index 2 of 5 gives 3, while the last index 4 of 5 gives 5,
                // clamped back to 4.
                val targetIndex = targetIndexMaybe.coerceIn(0, (totalSize - 1).coerceAtLeast(0))
                controller.seekOverride = targetIndex
                controller.seekOverrideTime = System.currentTimeMillis()
                p.seekToDefaultPosition(targetIndex)
                client.importer.jumpTo(targetIndex, 1, p.mediaItemCount)
            } else {
                client.importer.skipNext()
            }
        } else {
            controller.controllerState.value?.seekToNext()
        }
        controller.publishState()
    }

}
