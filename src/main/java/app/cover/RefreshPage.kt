/*
 * Refreshes one page of size 500 through the CoverApi, lazyCache null.
 */
package app.cover

import app.media.CoverApi
import player.cache.PlaybackOptions

suspend fun refreshPage(container: PlaybackOptions, pageIndex: Int): Any? =
    (container.api as CoverApi).refresh(pageIndex = pageIndex, pageSize = 500, lazyCache = null)
