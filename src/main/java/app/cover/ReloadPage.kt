/*
 * Reloads one page of size 500 through CoverApi, lazyCache true.
 */
package app.cover

import app.media.CoverApi
import player.cache.PlaybackOptions

suspend fun reloadPage(container: PlaybackOptions, pageIndex: Int): Any? =
    (container.api as CoverApi).reload(pageIndex = pageIndex, pageSize = 500, lazyCache = true)
