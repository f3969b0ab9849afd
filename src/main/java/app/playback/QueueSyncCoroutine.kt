/*
 * Under the owner's lock, sends playlist commands for the session input, resets the counters,
 * hosts the track IDs with the pending seek and requests a sync, while an empty ID list changes
 * nothing.
 */
package app.playback

import app.streamer.StreamerConnection

internal suspend fun queueSyncCoroutine(
    owner: RemotePlayback,
    trackIds: List<Int>,
    session: StreamerConnection,
) {
    owner.lock.lock()
    try {
        if (trackIds.isEmpty()) return
        val queue = owner.playbackState
        val input = owner.session.value?.input
        session.playlistCommands(input)
        owner.playlistSize = trackIds.size
        owner.positionMs = System.currentTimeMillis()
        owner.loadCount = 0
        owner.reconnectPending = false
        queue.host(owner.pendingSeek, trackIds)
        queue.requestSync("syncQueue")
    } finally {
        owner.lock.unlock()
    }
}
