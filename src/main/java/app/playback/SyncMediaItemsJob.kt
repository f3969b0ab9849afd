/*
 * Adds one media item to the controller, prepares it when idle and not playing, publishes state,
 * sends the full queue with its current index in remote mode, then syncs the queue.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

internal class SyncMediaItemsJob(
    private val player: PlaybackConnection,
    private val items: MediaItem
) {
    suspend fun run() {
        // Without a controller nothing happens.
        val session = player.controller.value ?: return
        session.addMediaItem(items)
        if (!session.isPlaying && session.playbackState == Player.STATE_IDLE) {
            session.prepare()
        }
        player.publishState()
        if (player.uiState.value.isRemoteMode) {
            val queue = (0 until session.mediaItemCount).map { session.getMediaItemAt(it) }
            player.connection.queue.sync(session.currentMediaItemIndex, queue)
        }
        player.syncQueue()
    }
}
