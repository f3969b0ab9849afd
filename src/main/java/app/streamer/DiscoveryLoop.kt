/*
 * Sends four broadcast-and-prune rounds, half a second apart.
 */
package app.streamer

import kotlinx.coroutines.delay

internal suspend fun StreamerDiscovery.discoveryLoop() {
    repeat(4) {
        sendDiscoveryBroadcast()
        pruneStaleStreamers()
        delay(500)
    }
}
