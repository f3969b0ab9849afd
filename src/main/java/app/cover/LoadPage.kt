/*
 * Loads one page of size 500 through the api, cast to CoverApi.
 */
package app.cover

import app.media.CoverApi
import player.cache.PlaybackOptions

suspend fun loadPage(container: PlaybackOptions, pageIndex: Int): Any? =
    (container.api as CoverApi).load(pageIndex = pageIndex, pageSize = 500, reset = null)
