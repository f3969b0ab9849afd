/*
 * Appends one media item to the connected controller, prepares it if idle, publishes state,
 * mirrors the whole queue in remote mode, then submits the pending queue.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

internal class AddMediaItemJob(
    private val player: PlaybackConnection,
    private val items: MediaItem
) {
    suspend fun run() {
        // Without a controller the item is dropped.
        val c = player.controllerState.value ?: return
        c.addMediaItem(items)
        if (!c.isPlaying && c.playbackState == Player.STATE_IDLE) {
            c.prepare()
        }
        player.publishState()
        if (player.playbackStateFlow.value.isRemoteMode) {
            val ids = (0 until c.mediaItemCount).map { c.getMediaItemAt(it) }
            player.client.importer.updateQueue(c.currentMediaItemIndex, ids)
        }
        player.submitPendingQueue()
    }
}
