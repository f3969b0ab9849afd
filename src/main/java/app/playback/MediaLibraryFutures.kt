/*
 * Runs each media-library request as a Guava future launched in the callback's scope, on a
 * dispatcher over its single-thread executor, so the children, item, search and expansion loaders
 * run one at a time off the caller's thread. The extensions below give the Kotlin loaders names
 * for the callback's static builders. adjustParams and buildPagingParams call the same builder, as
 * do radioItem and buildMediaItem.
 */
package app.playback

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import app.artist.RadioEntity
import app.paging.MediaItemLoader
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.guava.future

/** The bodies of MediaLibraryCallback's session callbacks, run on its single-thread executor. */
object MediaLibraryFutures {
    /**
     * An exception inside loadChildren completes the returned future exceptionally instead of
     * propagating to the session.
     */
    @JvmStatic
    fun childrenFuture(
        callback: MediaLibraryCallback, parentId: String, params: MediaLibraryService.LibraryParams?, page: PageSpec,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        callback.scope.future(callback.executor.asCoroutineDispatcher()) {
            ChildrenLoader.loadChildren(callback, parentId, params, page)
        }

    /**
     * Each request builds a new MediaItemLoader over callback.source and invokes it with the id.
     */
    @JvmStatic
    fun itemFuture(callback: MediaLibraryCallback, mediaId: String): ListenableFuture<LibraryResult<MediaItem>> =
        callback.scope.future(callback.executor.asCoroutineDispatcher()) { MediaItemLoader(callback.source)(mediaId) }

    /**
     * The built list is discarded and only success is reported; searchResultFuture runs the same
     * build and returns its items.
     */
    @JvmStatic
    fun searchFuture(callback: MediaLibraryCallback, builder: QueueBuilder): ListenableFuture<LibraryResult<Void>> =
        callback.scope.future(callback.executor.asCoroutineDispatcher()) {
            builder.build()
            LibraryResult.ofVoid()
        }

    @JvmStatic
    fun searchResultFuture(
        callback: MediaLibraryCallback, builder: QueueBuilder,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        callback.scope.future(callback.executor.asCoroutineDispatcher()) { builder.build() }

    @JvmStatic
    fun expandFuture(callback: MediaLibraryCallback, expander: MediaItemExpander): ListenableFuture<List<MediaItem>> =
        callback.scope.future(callback.executor.asCoroutineDispatcher()) { expander.expand() }
}

// The names the Kotlin loaders call MediaLibraryCallback's item and paging builders by.

fun MediaLibraryCallback.adjustParams(params: MediaLibraryService.LibraryParams?, page: PageSpec): MediaLibraryService.LibraryParams =
    MediaLibraryCallback.`access$buildPagingParams`(this, params, page)

fun MediaLibraryCallback.buildPagingParams(params: MediaLibraryService.LibraryParams?, page: PageSpec): MediaLibraryService.LibraryParams =
    MediaLibraryCallback.`access$buildPagingParams`(this, params, page)

fun MediaLibraryCallback.radioItem(radio: RadioEntity): MediaItem = MediaLibraryCallback.`access$buildMediaItem`(this, radio)

fun MediaLibraryCallback.buildMediaItem(radio: RadioEntity): MediaItem = MediaLibraryCallback.`access$buildMediaItem`(this, radio)

/**
 * Extras pass through unchanged, and the trailing mask argument is always 0.
 */
fun MediaLibraryCallback.buildItem(
    mediaId: String, title: String?, subtitle: String? = null, artUri: Uri? = null,
    isPlayable: Boolean = false, mediaType: Int? = null, extras: Bundle? = null,
): MediaItem = MediaLibraryCallback.`access$buildStreamItem`(this, mediaId, title, subtitle, artUri, isPlayable, mediaType, extras, 0)

/**
 * The factory argument is ignored: the item is always built on the receiver, with no extras.
 */
@Suppress("UNUSED_PARAMETER")
fun MediaLibraryCallback.buildStreamItem(
    factory: MediaLibraryCallback, mediaId: String, title: String?, subtitle: String? = null, artworkUri: Uri? = null,
    isPlayable: Boolean = false, libraryType: Int? = null,
): MediaItem = MediaLibraryCallback.`access$buildStreamItem`(this, mediaId, title, subtitle, artworkUri, isPlayable, libraryType, null, 0)
