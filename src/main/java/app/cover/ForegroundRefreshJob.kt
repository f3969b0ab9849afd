/*
 * Runs a cover refresh at up to 20 downloads per second, with metered networks allowed.
 */
package app.cover

internal open class ForegroundRefreshJob(
    internal open val cache: CoverCache
) {
    internal open suspend fun run() {
        cache.refreshCovers(20, true)
    }
}
