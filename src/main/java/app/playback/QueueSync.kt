/*
 * Holds a local queue of streamer items plus playback state and mirrors it onto a remote
 * StreamerConnection. setMediaItems and setItems fill the queue, updateState records play flag,
 * index, position and duration, and scheduleSync later runs syncQueue under the mutex. syncNow2
 * compares the queue's (type, id) pairs with the last pairs it pushed, then either appends only
 * the new tail or rebuilds the whole remote playlist before sending seek, track and play state.
 * The companion functions check a device playlist or status against an expected pair list.
 */
package app.playback

import android.util.Log
import androidx.media3.common.MediaItem
import app.streamer.PlaybackCommand
import app.streamer.StreamerConnection
import app.streamer.StreamerMediaItem
import app.streamer.StreamerPlaylist
import app.streamer.StreamerStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class QueueSync(
    val scope: CoroutineScope,
    val playerProvider: () -> StreamerConnection?,
    private val tokenProvider: () -> String,
) {
    /**
     * Serializes the clear and add sequences of syncQueue and syncPlayer so their remote playlist
     * edits cannot interleave.
     */
    val mutex = Mutex()
    var items: List<StreamerMediaItem> = emptyList()
    var itemPairs: List<Pair<String, Int>> = emptyList()
    private var index = 0
    private var position = 0L
    /**
     * Null means the length is unknown, and syncNow2 then sends no seek percent.
     */
    private var duration: Long? = null
    var playWhenReady: Boolean? = null

    /**
     * True means the remote playlist was cleared and nothing has been added since, so verifyItems
     * can skip another clear; null or false forces a clear before a full add.
     */
    private var ready: Boolean? = null
    /**
     * The pairs the device last accepted; an empty list makes the next sync a full rebuild.
     */
    private var lastSyncedItems: List<Pair<String, Int>> = emptyList()
    private var retryCount = 0
    private var syncJob: Job? = null

    fun setItems(index: Int, items: List<StreamerMediaItem>) {
        this.items = items
        this.itemPairs = items.map { it.type to it.id }
        // The index is clamped into the list, e.g. 5 with 3 items becomes 2, and an empty list
        // gives 0.
        this.index = index.coerceIn(0, (items.size - 1).coerceAtLeast(0))
    }

    fun updateState(
        playWhenReady: Boolean?,
        index: Int? = null,
        position: Long? = null,
        duration: Long? = null,
    ) {
        this.playWhenReady = playWhenReady
        index?.let { this.index = it.coerceAtLeast(0) }
        position?.let { this.position = it.coerceAtLeast(0) }
        // A null argument keeps the old duration, while zero or a negative value stores null.
        if (duration != null) this.duration = duration.takeIf { it > 0 }
    }

    fun scheduleSync(delayMs: Long) {
        // Cancelling the pending job means only the last call within the delay window reaches
        // syncQueue.
        syncJob?.cancel()
        syncJob = scope.launch(Dispatchers.Default) {
            delay(delayMs)
            syncQueue(reason = if (delayMs > 200L) "debounced" else "immediate")
        }
    }

    private suspend fun syncQueue(reason: String) {
        val player = playerProvider() ?: return
        // An empty queue returns early, so it never clears the remote playlist.
        val queue = items
        if (queue.isEmpty()) return
        mutex.withLock { syncNow2(player, queue, reason) }
    }

    /** [syncQueue]'s work, for a caller that already holds [mutex]. */
    suspend fun syncNow2(player: StreamerConnection, queue: List<StreamerMediaItem>, reason: String) {
            val queueSize = queue.size
            val queuePairs = queue.map { it.type to it.id }
            // a repair forces a full rebuild of the remote playlist
            if (reason == "repair") lastSyncedItems = emptyList()
            val autoplay = playWhenReady == true
            val targetIndex = index.coerceIn(0, (queueSize - 1).coerceAtLeast(0))
            val targetPosition = position.coerceAtLeast(0)

            // List equality compares type and id at each position, so a reorder counts as a
            // change.
            val pairsChanged = queuePairs != lastSyncedItems
            Log.d("QueueSync", "syncNow($reason): items=$queueSize autoplay=$autoplay idx=$targetIndex playlistChanged=$pairsChanged")

            if (pairsChanged) {
                player.enableBmusic(null)
                when {
                    // Covers the first sync and a repair, since both leave lastSyncedItems empty.
                    lastSyncedItems.isEmpty() || queuePairs.firstOrNull() != lastSyncedItems.firstOrNull() -> {
                        // first track changed -> rebuild entire playlist
                        if (!verifyItems(player, queue)) return
                    }

                    // If the last push was [a1, a2] and the queue is now [a1, a2, a3], only a3 is
                    // sent, via subList(2, 3).
                    queuePairs.size > lastSyncedItems.size &&
                        queuePairs.take(lastSyncedItems.size) == lastSyncedItems -> {
                        // append-only growth: only add the new tail items
                        val newItems = queue.subList(lastSyncedItems.size, queue.size)
                        // On failure lastSyncedItems is left unchanged, so the next sync computes
                        // the same diff again.
                        if (!player.addPlaylistItems(newItems)) return
                        if (newItems.isNotEmpty()) ready = false
                    }

                    else -> {
                        // fallback: anything else (prepend/insert/remove/move) rebuild entire playlist
                        if (!verifyItems(player, queue)) return
                    }
                }
                lastSyncedItems = queuePairs
                if (queuePairs.isNotEmpty()) ready = false
            }

            // With an unchanged playlist and no repair, index, position or play changes alone are
            // not sent from here.
            if (!pairsChanged && reason != "repair") {
                retryCount = 0
                return
            }
            // Position 30000 with duration 120000 gives 25.0, and a position past the end is
            // capped at 100.
            val ok = player.sendSeekTrackState(
                percent = if (duration != null && duration!! > 0) {
                    (targetPosition.toDouble() / duration!! * 100.0).coerceIn(0.0, 100.0)
                } else null,
                trackNum = targetIndex,
                state = when (playWhenReady) {
                    true -> PlaybackCommand.PLAY
                    false -> PlaybackCommand.PAUSE
                    // With no known play flag, no play or pause command is sent.
                    null -> null
                }
            )
            if (!ok) return
            retryCount = 0
    }

    /**
     * Clears the remote playlist and resets the tracking, so the next sync pushes the full queue
     * without clearing again first.
     */
    suspend fun syncPlayer() {
        val player = playerProvider() ?: return
        mutex.withLock {
            player.enableBmusic(null)
            player.clearPlaylist()
        }
        lastSyncedItems = emptyList()
        ready = true
        retryCount = 0
    }

    private suspend fun verifyItems(
        player: StreamerConnection,
        items: List<StreamerMediaItem>
    ): Boolean {
        // Returns true without touching the device.
        if (items.isEmpty()) return true

        if (ready != true) {
            if (!player.clearPlaylist()) return false
            ready = true
        }

        val ok = player.addPlaylistItems(items)
        if (ok) ready = false
        return ok
    }

    fun setMediaItems(
        index: Int,
        mediaItems: List<MediaItem>,
    ) {
        val token = tokenProvider()
        val streamerItems = mediaItems
            .filter { item ->
                val extras = item.mediaMetadata.extras
                // Bundle.getBoolean yields false for an absent key, so an item is kept only when
                // it has no extras or its extras hold true for this key.
                extras?.getBoolean("streamerSupported") != false
            }
            .mapNotNull { item ->
                val rawId = item.mediaId
                // "track:42:7" yields 42 and "radio:15" yields 15; an id that does not parse as an
                // Int drops the item.
                val id = when {
                    rawId.startsWith("track:") ->
                        rawId.removePrefix("track:").substringBefore(":")
                    rawId.startsWith("radio:") ->
                        rawId.removePrefix("radio:")
                    else -> rawId
                }.toIntOrNull() ?: return@mapNotNull null
                // Only the radio prefix gives "r"; track-prefixed and bare ids both give "a".
                val type = when {
                    item.mediaId.startsWith("radio:") -> "r"
                    else -> "a"
                }
                val title = item.mediaMetadata.title?.toString() ?: "Unknown"
                StreamerMediaItem(id, type, token, title)
            }

        setItems(index, streamerItems)
    }

    // Read by the status poll (QueueSyncJob) and the full ID check (ResyncQueueCoroutine)

    /** The (type, id) list the device is to hold: the queue last handed to it. */
    val expectedQueue: List<Pair<String, Int>> get() = itemPairs
    var remoteQueueEmpty = false
    var mismatchCount = 0
    var lastResyncTime = 0L
    var failedChecks = 0

    /** Full ID check of the device's playlist; repairs it when it differs from the queue. */
    suspend fun resync() = resyncQueueCoroutine(this)

    companion object {
        // Tracks are ordered by pos before comparison, so only the order of the device's positions
        // matters, not the order the list arrives in.
        fun sameItems(p: StreamerPlaylist, list: List<Pair<String, Int>>): Boolean {
            val tracks = p.tracks.sortedBy { it.pos }.map { it.idType to it.id }
            return tracks.size == list.size &&
                tracks.zip(list).all { (a, b) -> a.first == b.first && a.second == b.second }
        }

        fun matches(
            state: StreamerStatus,
            items: List<Pair<String, Int>>,
        ): Boolean {
            // Checks only the size and the current item, e.g. with 3 items and plPos 1 it compares
            // items[1] with the status's idType and id.
            val size = state.plSize
            if (size != items.size) return false
            // Two empty playlists match whatever plPos says.
            if (items.isEmpty()) return true
            val index = state.plPos
            if (index !in items.indices) return false
            val id = state.id ?: return false
            val type = state.idType ?: return false
            val target = items[index]
            return target.first == type && target.second == id
        }
    }
}
