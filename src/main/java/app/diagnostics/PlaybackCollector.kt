package app.diagnostics

import android.util.Log
import app.update.DownloadManager
import kotlinx.coroutines.flow.FlowCollector
import player.cache.PlaybackOptions

/**
 * One collector that dispatches on kind. owner must have the type that kind expects, because every
 * cast is unchecked.
 */
class PlaybackCollector(
  private val kind: Int,
  private val owner: Any,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (kind) {
      1 -> {
        logCacheEvent(value as String)
      }

      else -> throw IllegalArgumentException("kind $kind")
    }
  }

  private suspend fun logCacheEvent(trackId: String) {
    val manager = owner as DownloadManager
    // A key without a numeric track id is skipped, with no database update and no log line.
    val numericTrackId = PlaybackOptions.parseTrackId(trackId) ?: return
    val cache = manager.preferences
    val cached = cache.isFullyCached(trackId)
    val dao = manager.database.trackDao()
    // The cache key is stored as the path only while it is cached.
    val cachedPath = if (cached) trackId else null
    // The database is updated before the byte counts are read.
    dao.setCacheState(
      cached,
      cachedPath,
      numericTrackId
    )
    val hash = DownloadManager.cacheKey(manager, trackId)
    val currentCache = manager.preferences
    val store = currentCache.getCache()
    // The range 0 to Long.MAX_VALUE covers the whole resource.
    val bytesCached = store.getCachedBytes(trackId, 0, Long.MAX_VALUE)
    val lengthCache = manager.preferences
    val length = lengthCache.getContentLength(trackId)
    Log.d(
      "DownloadManager",
      "Cache event trackId=$numericTrackId cached=$cached keyHash=$hash bytes=$bytesCached length=$length",
    )
  }
}
