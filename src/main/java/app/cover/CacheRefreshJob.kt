/*
 * Watches the settings flow; when its hash changes, stores the new hash and resets the cache's
 * last-check time to now.
 */
package app.cover

internal open class CacheRefreshJob(
    internal open val cache: CoverCache
) {
    internal open suspend fun run() {
        cache.viewModel.settings.collect { options ->
            val hash = options.hashCode()
            if (hash != cache.settingsHash) {
                cache.settingsHash = hash
                cache.lastCheckMs = System.currentTimeMillis()
            }
        }
    }
}
