/*
 * Turns each entry of the response's items into a media item through MediaItemResolver, keeping
 * input order and dropping entries the resolver returns null for.
 */
package app.playback

import app.di.AppContainer
import app.media.MediaItem

internal suspend fun collectIndexedResultsCoroutine(owner: ApiResponse, container: AppContainer): List<MediaItem> {
    val mediaItems = mutableListOf<MediaItem>()
    owner.items.forEach { track ->
        val mediaItem = MediaItemResolver.buildTrackItem(container, track)
        if (mediaItem != null) {
            mediaItems.add(mediaItem)
        }
    }
    return mediaItems
}
