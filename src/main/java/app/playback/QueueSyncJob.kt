/*
 * Polls the streamer's status until the scope ends or this client stops being the remote session.
 * A failed poll marks the session busy and disconnected, raises one connection-lost callback per
 * outage and retries after 2 s. A successful poll clears those flags, reports reconnects,
 * publishes the status and checks the queue and playlist size against expectations, resyncing or
 * recovering after repeated mismatches.
 */
package app.playback

import android.util.Log
import app.streamer.StreamerConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class QueueSyncJob(
    private val remote: RemotePlayback,
    private val client: StreamerConnection
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive && remote.session === client) {
            // Any failure becomes null, but cancellation is rethrown so the loop stops when the
            // scope is cancelled.
            val s = runCatching {
                // Keep at least 1.2 s between the last local action and the next poll
                val sinceLast = System.currentTimeMillis() - remote.lastActivityTime
                // E.g. 400 ms after an action it waits 800 ms; a negative gap from a clock change
                // skips the wait.
                if (sinceLast in 0L..1200L) delay(1200 - sinceLast)
                if (remote.lastDisconnectTime != null) client.reconnecting = true
                client.fetchStatus()
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            if (s == null) {
                // Keeps the first failure time so downtime covers the whole outage, not just the
                // last attempt.
                if (remote.lastDisconnectTime == null) remote.lastDisconnectTime = System.currentTimeMillis()
                remote.busy = true
                remote.connectionState.value = SyncState.NO_TCP
                if (!remote.reconnectPending) {
                    remote.reconnectPending = true
                    withContext(Dispatchers.Main) { remote.onConnectionLost() }
                }
                if (remote.stopIfAbandoned()) return
                delay(2000L)
                continue
            }
            remote.busy = false
            remote.syncPending = false
            remote.reconnectPending = false
            // Skipped when there is no pending disconnect and the session is ready, or when the
            // source contains "BMUSIC"; otherwise, e.g. right after a reconnect, the reported
            // source is switched to.
            if (!(remote.lastDisconnectTime == null && remote.ready || s.source.contains("BMUSIC"))) {
                client.switchSource(s.source)
            }

            // Drop the optimistic state once the server confirms it or it is too old
            val optimistic = remote.optimisticState.value
            if (optimistic != null) {
                val now = System.currentTimeMillis()
                // Optimistic state stays until the server's RUNNING flag agrees with it or 12 s
                // pass; e.g. set 13 s ago and still disagreeing, it is cleared.
                if ((s.state == "RUNNING") == optimistic.isPlaying || now - optimistic.setAtMs > 12000L) {
                    remote.clearOptimisticState()
                }
            }
            if (remote.connectionState.value == SyncState.NO_TCP) {
                remote.connectionState.value = SyncState.CONNECTED_NOT_SYNCED
            }
            val now = System.currentTimeMillis()
            // Downtime runs from the first failed poll; a successful poll while not yet ready
            // reports null downtime.
            val downtime = remote.lastDisconnectTime?.let { now - it }
            if (downtime != null) {
                remote.lastDisconnectTime = null
                remote.onReconnected(downtime, s)
            } else if (!remote.ready) {
                remote.onReconnected(null, s)
            }

            remote.playbackState.value = s
            val queueSync = remote.queueSync
            if (queueSync.expectedQueue.isNotEmpty()) {
                val plSize = s.plSize
                queueSync.remoteQueueEmpty = plSize <= 0
                if (QueueSync.matches(s, queueSync.expectedQueue)) {
                    queueSync.mismatchCount = 0
                } else {
                    // The first two mismatches only log; from the third on, resync is launched on
                    // IO at most once per 10 s, without blocking polling.
                    val count = queueSync.mismatchCount + 1
                    queueSync.mismatchCount = count
                    if (count < 3) {
                        Log.w("QueueSync", "Plausibility mismatch #$count: plSize=$plSize plPos=${s.plPos} id=${s.idType}:${s.id}")
                    } else {
                        val time = System.currentTimeMillis()
                        if (time - queueSync.lastResyncTime >= 10000L) {
                            queueSync.lastResyncTime = time
                            queueSync.scope.launch(Dispatchers.IO) { queueSync.resync() }
                        }
                    }
                }
            }
            // SYNCED needs a non-empty expected queue that matches this status; anything else
            // reports connected but not synced.
            val synced = remote.queueSync.expectedQueue.let { it.isNotEmpty() && QueueSync.matches(s, it) }
            remote.connectionState.value = if (synced) SyncState.SYNCED else SyncState.CONNECTED_NOT_SYNCED

            // Recover when the server keeps reporting another playlist size than expected
            val expectedSize = remote.expectedPlaylistSize
            if (expectedSize != null) {
                if (s.plSize == expectedSize) {
                    remote.expectedPlaylistSize = null
                    remote.sizeMismatchCount = 0
                    remote.sizeRecoveryStarted = false
                } else {
                    remote.sizeMismatchCount++
                    val elapsed = System.currentTimeMillis() - remote.expectedSizeSince
                    // Recovery starts once per episode, after at least 3 mismatching polls and
                    // more than 8 s since expectedSizeSince; a matching size resets all three
                    // fields.
                    if (!remote.sizeRecoveryStarted && remote.sizeMismatchCount >= 3 && elapsed > 8000L) {
                        remote.sizeRecoveryStarted = true
                        withContext(Dispatchers.Main) { remote.recoverPlaylistSize(s, expectedSize) }
                    }
                }
            }

            // Polls every 1 s while reconnecting, not ready, out of sync or playing; 10 s only
            // when not RUNNING with no queue mismatch.
            val interval = if (remote.lastDisconnectTime == null && remote.ready) {
                val expected = remote.queueSync.expectedQueue
                if (expected.isNotEmpty() && !QueueSync.matches(s, expected)) {
                    1000L
                } else if (s.state != "RUNNING") {
                    10000L
                } else {
                    1000L
                }
            } else {
                1000L
            }
            delay(interval)
        }
    }
}
