package app.cover

import app.media.CoverApi
import player.cache.PlaybackOptions

// Remaining parameters of reloadDefault keep their default values.
suspend fun reloadPageDefault(container: PlaybackOptions, pageIndex: Int): Any? =
    (container.api as CoverApi).reloadDefault(pageIndex = pageIndex, pageSize = 500, lazyCache = true)
