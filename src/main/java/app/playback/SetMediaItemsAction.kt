/*
 * Replaces the player's queue, starts playback, publishes state, mirrors the queue to the importer
 * in remote mode, then submits pending work, all on the main thread.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setMediaItemsAction(
    player: MediaController,
    mediaItems: List<*>,
    controller: PlaybackController,
) {
    withContext(Dispatchers.Main) {
        // Each element is cast to MediaItem, so any other element type throws ClassCastException
        // before the queue changes.
        player.setMediaItems(mediaItems.map { it as MediaItem })

        player.prepare()
        player.play()

        controller.publishState()

        if (controller.playbackStateFlow.value.isRemoteMode) {
            val items = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
            controller.client.importer.replaceQueue(
                startIndex = player.currentMediaItemIndex,
                items = items,
            )
        }

        controller.submitPendingQueue()
    }
}
