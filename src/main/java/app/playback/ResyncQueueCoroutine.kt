/*
 * Checks that the remote playlist still matches the local items and forces a repair sync when it
 * does not. The whole check runs under the owner's mutex and is skipped when there is no player or
 * no local items.
 */
package app.playback

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resyncQueueCoroutine(
    owner: QueueSync,
) {
    val connection = owner.playerProvider() ?: return

    owner.mutex.lock()
    try {
        val localTracks = owner.itemPairs
        if (localTracks.isEmpty()) return

        // Compare the remote playlist with the local items; any failure other than cancellation counts as a mismatch.
        val match = runCatching {
            val size = localTracks.size
            val agentPlaylist = if (size <= 0) {
                null
            } else {
                // With three local items this fetches playlist index 2, on the IO dispatcher.
                withContext(Dispatchers.IO) { fetchTrackCoroutine(connection, size) }
            }
            agentPlaylist != null && QueueSync.sameItems(agentPlaylist, localTracks)
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)

        if (match) {
            owner.failedChecks = 0
        } else {
            // A mismatch leaves failedChecks unchanged, sets playWhenReady to false only if it is
            // unset, and resyncs from owner.items when that list is nonempty.
            Log.w("QueueSync", "Full ID check failed -> forcing resync")

            if (owner.playWhenReady == null) {
                owner.playWhenReady = false
            }

            val queuedItems = owner.items
            if (queuedItems.isNotEmpty()) {
                owner.syncNow2(connection, queuedItems, "repair")
            }
        }
    } finally {
        owner.mutex.unlock()
    }
}
