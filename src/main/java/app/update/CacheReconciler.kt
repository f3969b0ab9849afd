package app.update

import android.util.Log
import player.cache.PlaybackOptions

class CacheReconciler(
    private val manager: DownloadManager,
) {
    suspend fun reconcile() {
        val cache = manager.preferences.getCache()
        val keys = cache.keys.toList()

        Log.d("DownloadManager", "Reconciling cache: found ${keys.size} keys")

        val dao = manager.database.trackDao()
        if (keys.isEmpty()) {
            dao.clearAllCached()
        } else {
            dao.clearCachedNotIn(keys)
        }

        // Update the cache state of each track that has a key in the cache
        keys.forEach { key ->
            val trackId = PlaybackOptions.parseTrackId(key) ?: return@forEach
            val isFullyCached = manager.preferences.isFullyCached(key)
            val trackDao = manager.database.trackDao()
            trackDao.setCacheState(
                    isFullyCached,
                    if (isFullyCached) key else null,
                    trackId,
                )
            Log.d(
                "DownloadManager",
                "Reconciled cache trackId=$trackId fullyCached=$isFullyCached keyHash=${DownloadManager.cacheKey(manager, key)}",
            )
        }
    }
}
