package app.playback

import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.widget.Toast
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.media3.common.MediaItem
import app.artist.TrackEntity
import app.di.AppContainer
import app.prefs.SetSelectedStreamer
import app.prefs.settingsDataStore
import app.storage.ActionViewModel
import app.streamer.PlaybackCommand
import app.streamer.RemoteCommand
import app.streamer.StreamerCommand
import app.streamer.StreamerConnection
import app.streamer.StreamerDevice
import app.streamer.StreamerMediaItem
import app.streamer.StreamerStatus
import app.streamer.sendTracksJob
import app.util.LibraryHeaders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Playback on the selected streamer (AppContainer's `importer`): holds the [StreamerConnection] to the
 * device named by the setting `selected_streamer_ip`, polls its status into [playbackStateFlow] and
 * [connectionStateFlow], and sends the transport, seek, volume and queue commands of the session's player.
 */
class RemotePlayback(
    @JvmField val context: Context,
    @JvmField val container: AppContainer,
    private val scope: CoroutineScope,
) {
    val storage: ActionViewModel get() = container.storage

    /** Serializes queue pushes to the device. */
    val lock = Mutex()

    @Volatile var session: StreamerConnection? = null
        private set
    private var sessionIp: String? = null
    private var pollJob: Job? = null

    val playbackState = MutableStateFlow<StreamerStatus?>(null)
    val playbackStateFlow: StateFlow<StreamerStatus?> get() = playbackState
    val statusFlow: StateFlow<StreamerStatus?> get() = playbackState
    val connectionState = MutableStateFlow(ConnectionState.NONE)
    val connectionStateFlow: StateFlow<ConnectionState> get() = connectionState

    /** Play/pause as last commanded, until the device reports it or 12 s pass. */
    val optimisticState = MutableStateFlow<OptimisticPlaybackState?>(null)
    val seekSuppressionFlow: StateFlow<OptimisticPlaybackState?> get() = optimisticState

    @Volatile var lastActivityTime = 0L
    @Volatile var lastDisconnectTime: Long? = null
    @Volatile var reconnectPending = false

    /** The queue last pushed to the device, for the poll's checks and the full ID check's repair (QueueSync). */
    internal val queueSync = QueueSync(scope, { session }, { LibraryHeaders.resolveAddress(storage.settingsFlow.value) })

    /** The (type, id) list last pushed to the device; the session is SYNCED while the device plays it. */
    val expectedQueue: List<Pair<String, Int>> get() = queueSync.expectedQueue
    @Volatile var expectedPlaylistSize: Int? = null
    var sizeMismatchCount = 0

    init {
        scope.launch { storage.settingsFlow.collect { getActiveSession() } }
    }

    /** The connection to the selected streamer, or null in local mode; a new selection replaces it. */
    @Synchronized
    fun getActiveSession(): StreamerConnection? {
        val ip = storage.settingsFlow.value.selectedStreamerIp
        if (ip != sessionIp) {
            session?.let { releaseSession(it) }
            sessionIp = ip
            if (ip != null) {
                val client = StreamerConnection(context, ip)
                session = client
                pollJob = scope.launch(Dispatchers.IO) { QueueSyncJob(this@RemotePlayback, client).run(this) }
            }
        }
        return session
    }

    /** Lets [client] go: when it is the active session, its state is dropped and polling stops. */
    @Synchronized
    fun releaseSession(client: StreamerConnection?) {
        if (client == null || client !== session) return
        pollJob?.cancel()
        pollJob = null
        session = null
        sessionIp = null
        client.released = true
        ready = false
        client.disconnect()
        playbackState.value = null
        optimisticState.value = null
        connectionState.value = ConnectionState.NONE
    }

    fun checkSession(client: StreamerConnection?) = releaseSession(client)

    /** Reads the device's status once and publishes it (after a command; QueueSyncJob polls); null when the device did not answer. */
    suspend fun refreshStatus(client: StreamerConnection? = getActiveSession()): StreamerStatus? {
        client ?: return null
        client.reconnecting = lastDisconnectTime != null
        val s = client.fetchStatus()
        if (session !== client) return s
        if (s == null) {
            if (lastDisconnectTime == null) lastDisconnectTime = System.currentTimeMillis()
            connectionState.value = ConnectionState.NO_TCP
            if (!reconnectPending) {
                reconnectPending = true
                withContext(Dispatchers.Main) { onConnectionLost() }
            }
            return null
        }
        reconnectPending = false
        lastDisconnectTime = null
        client.reconnecting = false
        val optimistic = optimisticState.value
        if (optimistic != null &&
            ((s.state == "RUNNING") == optimistic.isPlaying || System.currentTimeMillis() - optimistic.setAtMs > 12000L)
        ) {
            optimisticState.value = null
        }
        playbackState.value = s
        val synced = expectedQueue.isNotEmpty() && QueueSync.matches(s, expectedQueue)
        connectionState.value = if (synced) ConnectionState.SYNCED else ConnectionState.CONNECTED_NOT_SYNCED
        return s
    }

    fun onConnectionLost() {
        Toast.makeText(context, "Streamer-Verbindung verloren", Toast.LENGTH_LONG).show()
    }

    fun recoverPlaylistSize(s: StreamerStatus, expected: Int) {
        Toast.makeText(context, "Streamer-Sync unvollständig: Playlist-Länge ist ${s.plSize} statt $expected", Toast.LENGTH_LONG).show()
    }

    private fun touch(playing: Boolean? = null) {
        val now = System.currentTimeMillis()
        lastActivityTime = now
        if (playing != null) optimisticState.value = OptimisticPlaybackState(now, playing)
    }

    private suspend fun command(playing: Boolean?, send: suspend (StreamerConnection) -> Boolean): Boolean {
        val client = getActiveSession() ?: return false
        touch(playing)
        val ok = send(client)
        if (!ok && playing != null) optimisticState.value = null
        refreshStatus(client)
        return ok
    }

    private fun isPlaying(): Boolean {
        val optimistic = optimisticState.value
        if (optimistic != null && System.currentTimeMillis() - optimistic.setAtMs <= 12000L) return optimistic.isPlaying
        return playbackState.value?.state == "RUNNING"
    }

    suspend fun play2(): Boolean = command(true) {
        if (playbackState.value?.state == "PAUSED") it.resumeTrack() else it.playTrack()
    }

    suspend fun play(): Boolean = play2()

    suspend fun pause(): Boolean = command(false) { it.pauseTrack() }

    suspend fun playPause2(): Boolean = if (isPlaying()) pause() else play2()

    /** The stop key: the device stops, the session stays. */
    suspend fun pausePlayback(): Boolean = command(false) { it.stopTrack() }

    suspend fun stopPlayback(): Boolean = pausePlayback()

    /** Stops the device and lets the session go. */
    suspend fun stop(): Boolean {
        val client = getActiveSession() ?: return false
        val ok = pausePlayback()
        releaseSession(client)
        return ok
    }

    suspend fun skipNext(): Boolean = command(null) { it.nextTrack() }

    suspend fun skipPrevious(): Boolean = command(null) { it.previousTrack() }

    /** Plays entry [index] of a playlist of [size] entries ([direction]: the step that led there). */
    suspend fun jumpTo(index: Int, direction: Int, size: Int): Boolean {
        Log.d("RemotePlayback", "jumpTo($index, step $direction, of $size)")
        return command(true) { it.playTrack(index.coerceIn(0, (size - 1).coerceAtLeast(0)), PlaybackCommand.PLAY) }
    }

    /** Moves to entry [index] and keeps playing or paused. */
    suspend fun seekToIndex(index: Int): Boolean = command(null) { it.playTrack(index, null) }

    /** Seeks within the current track; without a known duration there is nothing to send. */
    suspend fun updatePosition(positionMs: Long, durationMs: Long?): Boolean {
        if (durationMs == null || durationMs <= 0L) return false
        val percent = positionMs.toDouble() / durationMs * 100.0
        return command(null) { it.sendSeekTrackState(percent = percent) }
    }

    /** One volume step on the device ([direction] > 0 up, < 0 down); in local mode the music stream's volume. */
    suspend fun adjustVolume(direction: Int): Boolean {
        if (direction == 0) return false
        lastActivityTime = System.currentTimeMillis()
        val client = getActiveSession()
        if (client == null) {
            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audio.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                if (direction > 0) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI
            )
            return true
        }
        return client.sendAction(if (direction > 0) RemoteCommand.VOLP else RemoteCommand.VOLM)
    }

    /** The player's items as the device takes them: tracks "a", radios "r"; items the device cannot play are left out. */
    fun streamerItems(items: List<MediaItem>): List<StreamerMediaItem> {
        val host = LibraryHeaders.resolveAddress(storage.settingsFlow.value)
        return items.filter { it.mediaMetadata.extras?.getBoolean("streamerSupported") != false }.mapNotNull { item ->
            val rawId = item.mediaId
            val type = if (rawId.startsWith("radio:")) "r" else "a"
            val id = rawId.removePrefix("track:").removePrefix("radio:").substringBefore(":").toIntOrNull()
                ?: return@mapNotNull null
            StreamerMediaItem(id, type, host, item.mediaMetadata.title?.toString() ?: "Unknown")
        }
    }

    /** Replaces the device's playlist with [items] and plays entry [startIndex] ([command] null keeps the state). */
    suspend fun loadPlaylist(items: List<StreamerMediaItem>, startIndex: Int, command: PlaybackCommand? = PlaybackCommand.PLAY): Boolean {
        val client = getActiveSession() ?: return false
        if (items.isEmpty()) return false
        val ok = lock.withLock {
            touch(if (command == null) null else command == PlaybackCommand.PLAY)
            queueSync.setItems(startIndex, items)
            if (command != null) queueSync.updateState(command == PlaybackCommand.PLAY)
            expectSize(items.size)
            client.enableBmusic(playbackState.value?.input) &&
                client.clearPlaylist() &&
                client.addPlaylistItems(items) &&
                client.playTrack(startIndex.coerceIn(0, items.size - 1), command)
        }
        refreshStatus(client)
        return ok
    }

    /** The player's queue was replaced and plays from [startIndex]. */
    suspend fun replaceQueue(startIndex: Int, items: List<MediaItem>): Boolean =
        loadPlaylist(streamerItems(items), startIndex)

    /** The player's queue changed; the device takes it and keeps playing or paused. */
    suspend fun updateQueue(startIndex: Int, items: List<MediaItem>): Boolean =
        loadPlaylist(streamerItems(items), startIndex, null)

    /** One entry moved from [oldTimeline] to [newTimeline]: pl_move, or the whole list when it was not one move. */
    suspend fun reorderPlaylist(oldTimeline: List<MediaItem>, newTimeline: List<MediaItem>, currentIndex: Int): Boolean {
        val old = oldTimeline.map { it.mediaId }
        val new = newTimeline.map { it.mediaId }
        val first = old.indices.firstOrNull { old[it] != new.getOrNull(it) } ?: return true
        val last = old.indices.last { old[it] != new.getOrNull(it) }
        val from = if (new[last] == old[first]) first else last
        val to = if (from == first) last else first
        val moved = old.toMutableList().apply { add(to, removeAt(from)) }
        val client = getActiveSession() ?: return false
        if (moved != new) return replaceQueue(currentIndex, newTimeline)
        val ok = lock.withLock {
            touch()
            queueSync.setItems(currentIndex, streamerItems(newTimeline))
            client.movePlaylistItem(from, to)
        }
        refreshStatus(client)
        return ok
    }

    /** One entry was removed between [oldTimeline] and [newTimeline]: pl_rm of its index. */
    suspend fun removePlaylistItem(oldTimeline: List<MediaItem>, newTimeline: List<MediaItem>, currentIndex: Int): Boolean {
        val old = oldTimeline.map { it.mediaId }
        val new = newTimeline.map { it.mediaId }
        val index = old.indices.firstOrNull { old[it] != new.getOrNull(it) } ?: return true
        if (old.size != new.size + 1 || old.filterIndexed { i, _ -> i != index } != new) {
            return replaceQueue(currentIndex, newTimeline)
        }
        val client = getActiveSession() ?: return false
        val ok = lock.withLock {
            touch()
            queueSync.setItems(currentIndex, streamerItems(newTimeline))
            expectSize(new.size)
            client.enableBmusic(playbackState.value?.input) && client.removePlaylistItem(index)
        }
        refreshStatus(client)
        return ok
    }

    /** "Play on <device>" for a device that is not the selected streamer: the tracks go over ActivityHolder. */
    suspend fun replace(device: StreamerDevice, tracks: List<TrackEntity>, append: Boolean) {
        container.artworkLoader.sendTracks(device, tracks, append)
    }

    /** The same for radios: [commands] are the device's items. */
    suspend fun sendCommands(commands: List<StreamerCommand>, append: Boolean, device: StreamerDevice) {
        sendTracksJob(container.artworkLoader, commands.map { StreamerMediaItem(it.id, it.type, it.url, it.name) }, append, device)
    }

    // The status poll's state (QueueSyncJob)

    /** The last status read failed. */
    @Volatile var busy = false
    @Volatile var syncPending = false
    /** The session's device has answered once (onReconnected); until then the poll switches it to BMUSIC. */
    @Volatile var ready = false
    var sizeRecoveryStarted = false
    var expectedSizeSince = 0L

    private fun expectSize(size: Int) {
        expectedPlaylistSize = size
        expectedSizeSince = System.currentTimeMillis()
        sizeMismatchCount = 0
        sizeRecoveryStarted = false
    }

    fun clearOptimisticState() {
        optimisticState.value = null
    }

    /**
     * The device answers: for the first time in this session ([downtime] null), or again after [downtime] ms.
     * A session's first answer, with nothing pushed yet, gets the saved queue (player_state) unless the device
     * already plays it.
     */
    suspend fun onReconnected(downtime: Long?, status: StreamerStatus) {
        ready = true
        if (downtime != null) Log.i("RemotePlayback", "streamer back after $downtime ms")
        if (downtime != null || expectedQueue.isNotEmpty()) return
        val saved = runCatching { container.lyricsSource.loadSettings() }.getOrNull() ?: return
        val items = withContext(Dispatchers.IO) {
            MediaIdListLoader(saved.queueItemKeys.map { it.toString() }, this@RemotePlayback,
                LibraryHeaders.resolveAddress(storage.settingsFlow.value)).load()
        }
        if (items.isEmpty() || expectedQueue.isNotEmpty()) return
        if (QueueSync.matches(status, items.map { it.type to it.id })) {
            queueSync.setItems(status.plPos, items)
        } else {
            loadPlaylist(items, saved.currentIndex, null)
        }
    }

    /**
     * After a failed status read: once the device has not answered for 10 s, local playback takes over, paused
     * (the offline toast; the selection is cleared, and PlaybackCollector case 9 pauses the local player).
     * True when the poll is to end.
     */
    suspend fun stopIfAbandoned(): Boolean {
        val since = lastDisconnectTime ?: return false
        if (System.currentTimeMillis() - since < 10_000L) return false
        withContext(Dispatchers.Main, ShowOfflineToastContinuation(this, null) as suspend CoroutineScope.() -> Unit)
        context.settingsDataStore.edit(SetSelectedStreamer(null, null, null) as suspend (MutablePreferences) -> Unit)
        return true
    }
}
