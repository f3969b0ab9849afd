/*
 * Fetches artwork bytes on the IO dispatcher, then updates the player's current item only if it
 * still has the requested mediaId and is missing an artwork URI or artwork data. The bytes become
 * the item's artwork data, and a scaled bitmap decoded from them goes into the extras under two
 * keys before the item is replaced at its current index.
 */
package app.playback

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import app.core.ContextHolder
import app.di.AppContainer
import app.media.ArtworkScaler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Player.updateArtwork(
    mediaId: String,
    contextHolder: ContextHolder,
    maxSize: Int?,
) {
    val result = withContext(Dispatchers.IO) {
        loadArtwork(contextHolder, maxSize)
    }
    if (result != null) {
        val bytes = result.first
        val currentMediaId = currentMediaItem?.mediaId
        // Only touch the item that is still current once the artwork has been loaded.
        if (currentMediaId == mediaId) {
            val metadata = mediaMetadata
            // Artwork counts as present only when both URI and data are set, so an item with just
            // one of them is still rewritten.
            val hasArt = metadata.artworkUri != null && metadata.artworkData != null
            if (!hasArt) {
                // The existing extras are copied so the bundle in the current metadata is not
                // changed in place.
                val bundle = metadata.extras?.let { Bundle(it) } ?: Bundle()
                // A decode or scaling failure is swallowed, so the raw bytes are still applied,
                // just without the bitmap extras.
                runCatching {
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    if (bitmap != null) {
                        val scaled = (contextHolder.container as AppContainer).context
                            .let { ArtworkScaler.scale(it, bitmap) }
                        bundle.putParcelable("android.media.metadata.ART", scaled)
                        bundle.putParcelable("android.media.metadata.DISPLAY_ICON", scaled)
                    }
                }
                val updatedMetadata = metadata.buildUpon().apply {
                    // Clearing the URI leaves the embedded bytes as the only artwork source.
                    setArtworkUri(null)
                    setArtworkData(bytes, MediaMetadata.PICTURE_TYPE_FRONT_COVER)
                    setExtras(bundle)
                }.build()
                val index = currentMediaItemIndex
                replaceMediaItem(
                    index,
                    currentMediaItem!!.buildUpon().apply {
                        setMediaMetadata(updatedMetadata)
                    }.build(),
                )
            }
        }
    }
}
