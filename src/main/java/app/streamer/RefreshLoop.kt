/*
 * Broadcasts and prunes stale streamers every 30 seconds until the given scope is no longer
 * active.
 */
package app.streamer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private const val ANNOUNCE_INTERVAL_MS = 30_000L

internal suspend fun StreamerDiscovery.refreshLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        sendDiscoveryBroadcast()
        pruneStaleStreamers()
        delay(ANNOUNCE_INTERVAL_MS)
    }
}
