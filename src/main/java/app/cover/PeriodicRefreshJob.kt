/*
 * Runs the same 20-per-second refresh, but stops while the active network is metered.
 */
package app.cover

internal open class PeriodicRefreshJob(
    internal open val cache: CoverCache
) {
    internal open suspend fun run() {
        cache.refreshCovers(20, false)
    }
}
