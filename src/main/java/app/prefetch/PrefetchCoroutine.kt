/*
 * Loads a page through the cache and loader, choosing loadInitial or a load capped by the stored
 * item count, and returns any thrown Exception as a PageError.
 */
package app.prefetch

import app.paging.PageError
import app.paging.PageLoader
import app.paging.PageResult
import d3.p_2
import q3.c0

internal suspend fun prefetchCoroutine(cache: PrefetchCache, loader: PageLoader): PageResult {
    val observer = cache.observer
    val db = cache.db
    // compareAndSet(false, true) lets only the first caller run this block; every later call skips
    // it.
    if (observer.d.compareAndSet(false, true)) {
        val invTracker = db.e
        invTracker.a(p_2(invTracker, observer))
    }
    val totalCount = cache.itemCount.get()
    return try {
        // -1 means the item count has not been loaded yet
        if (totalCount == -1) {
            db.c0 { cache.loadInitial(loader) }
        } else {
            cache.loadWithCount(loader, maxCount = totalCount)
        }
    } catch (e: Exception) {
        // Only Exception is caught, so Errors still reach the caller.
        PageError(e)
    }
}
