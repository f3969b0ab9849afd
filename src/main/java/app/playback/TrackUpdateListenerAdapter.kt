/*
 * On each item change, loads artwork in a coroutine, but only for an item that has an artwork Uri
 * and no artwork bytes yet.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.core.ContextHolder
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The service's second player listener: the new current item gets its cover as artwork (Player.updateArtwork). */
class TrackUpdateListenerAdapter(
    @JvmField val appContainer: AppContainer,
    @JvmField val player: Player,
    @JvmField val scope: CoroutineScope,
) : Player.Listener {
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        val metadata = mediaItem?.mediaMetadata ?: return
        // An item without a Uri has nothing to load, and one with bytes already has its art.
        if (metadata.artworkUri == null || metadata.artworkData != null) return
        scope.launch { player.updateArtwork(mediaItem.mediaId, ContextHolder(appContainer, metadata.artworkUri), null) }
    }
}
