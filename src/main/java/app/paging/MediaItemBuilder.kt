package app.paging

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

/** The browsable item MediaItemLoader answers onGetItem with (no stream URI). */
fun buildMediaItem(
    mediaId: String,
    title: String?,
    subtitle: String? = null,
    artworkUri: Uri? = null,
    isPlayable: Boolean = false,
    mediaType: Int,
): MediaItem = MediaItem.Builder()
    .setMediaId(mediaId)
    .setMediaMetadata(
        MediaMetadata.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setArtworkUri(artworkUri)
            .setIsBrowsable(true)
            .setIsPlayable(isPlayable)
            .setMediaType(mediaType)
            .build()
    )
    .build()
