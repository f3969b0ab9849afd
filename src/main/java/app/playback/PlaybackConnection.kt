/*
 * Wraps a Media3 MediaController that binds asynchronously to PlaybackService, turns track ids,
 * radio stations and Uris into MediaItems for it, and republishes everything as one
 * PlaybackUiState flow. publishState is the hub: it runs when the settings, the importer's remote
 * playback or connection state change, or when the controller connects. When a streamer IP is
 * selected, it makes the local controller follow the streamer's playlist position and converts the
 * remote pos/posMax into milliseconds; otherwise it reads position and duration straight from the
 * controller. The queue-loading methods build items first, then touch the controller on Main.
 * Fields such as lastItemId, durationMs, positionMs and seekJob carry remote progress from one
 * publishState call to the next.
 */
package app.playback

import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.di.AppContainer
import app.prefs.SetSelectedStreamer
import app.prefs.settingsDataStore
import com.talnevo.musicplayer.playback.PlaybackService
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class PlaybackConnection(
    val context: Context,
    val client: AppContainer
) {
    /**
     * SupervisorJob keeps one failing child, such as a flow collector, from cancelling the other
     * coroutines in this scope; Main.immediate runs each child on the main thread, where the
     * controller is read.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * This is null until controllerFuture completes. Suspending loaders wait for it with
     * filterNotNull().first(), while the others use ?. and silently do nothing until it exists.
     */
    @JvmField val controllerState = MutableStateFlow<MediaController?>(null)

    private val playbackState = MutableStateFlow(playbackUiState())
    val playbackStateFlow: StateFlow<PlaybackUiState> = playbackState

    /**
     * buildAsync starts binding to PlaybackService as soon as the object is built; the result is
     * picked up by the listener in init.
     */
    private val controllerFuture = MediaController.Builder(
        context,
        SessionToken(context, ComponentName(context, PlaybackService::class.java))
    ).buildAsync()

    private var startJob: Job? = null
    var pendingMediaId: Long? = null

    /**
     * lastItemId and lastStateKind record the remote id and idType last seen, so a change in
     * either resets the cached duration, position and lookup job in publishState.
     */
    private var lastItemId: Int? = null
    private var lastStateKind: String? = null
    /**
     * This is the cached remote duration; 0 means unknown. publishState clears it on every remote
     * item change and fills it from item extras when they carry a positive duration.
     */
    internal var durationMs: Long = 0L
    private var positionMs: Long = 0L
    private var seekJob: Job? = null
    /**
     * This holds the remote id that seekJob is fetching a duration for, so repeated publishState
     * calls for the same id don't start duplicate lookups.
     */
    private var seekJobTarget: Int? = null
    /**
     * seekOverride is a queue index the user seeked to locally, and seekOverrideTime is when
     * (epoch ms). publishState honours the override for at most 12,000 ms after that.
     */
    var seekOverride: Int? = null
    var seekOverrideTime: Long = 0L
    private var trackLookupJob: Job? = null
    private var lastProgressLogTime: Long = 0L

    init {
        val job = startJob
        if (job == null || !job.isActive) {
            startJob = scope.launch {
                // settings exposes .value, so collecting it emits the current value at once; every
                // later emission republishes the UI state.
                client.storage.settings.collect { publishState() }
            }
        }
        scope.launch { client.importer.playbackStateFlow.collect { publishState() } }
        scope.launch { client.importer.connectionStateFlow.collect { publishState() } }
        // The callback runs on the main executor, so controllerState is set and the player
        // listener is attached on the main thread. get() returns immediately because the future
        // has already completed.
        controllerFuture.addListener({
            controllerState.value = controllerFuture.get()
            controllerState.value?.addListener(listener)
            publishState()
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * This is initialised after the first init block; that block reads it only inside the
     * controller-future callback.
     */
    private val listener = PlayerListener(this)

    suspend fun queueMediaItems(items: List<Int>) {
        if (items.isEmpty()) return
        // Ids that buildTrackItem can't resolve are dropped. For example, [4, 9] where 9 has no
        // track gives one item, and an all-unresolvable list gives an empty list that still
        // reaches runInitialSync.
        val mediaItems = withContext(Dispatchers.IO) {
            buildList {
                for (id in items) {
                    MediaItemResolver.buildTrackItem(client, id)?.let { add(it) }
                }
            }
        }
        val controller = controllerState.value ?: controllerState.filterNotNull().first()
        withContext(Dispatchers.Main) {
            runInitialSync(controller, mediaItems)
        }
    }

    suspend fun replaceQueueWithIds(ids: List<Int>) {
        if (ids.isEmpty()) return
        val mediaItems = withContext(Dispatchers.IO) {
            buildList {
                for (id in ids) {
                    MediaItemResolver.buildTrackItem(client, id)?.let { add(it) }
                }
            }
        }
        val controller = controllerState.value ?: controllerState.filterNotNull().first()
        withContext(Dispatchers.Main) {
            // The whole queue is replaced and starts at index 0; C.TIME_UNSET means each item's
            // default start position.
            controller.setMediaItems(mediaItems, 0, C.TIME_UNSET)
            controller.prepare()
            controller.play()
        }
    }

    fun getQueueMediaIds(): List<Int> {
        val controller = controllerState.value ?: return emptyList()
        val ids = mutableListOf<Int>()
        for (i in 0 until controller.mediaItemCount) {
            val raw = controller.getMediaItemAt(i).mediaId
            // The numeric id is taken from the mediaId. For example, "track:42:x" gives 42,
            // "radio:7" gives 7, "12" gives 12, and "track:abc" is skipped because toIntOrNull
            // fails. Radio and track ids end up in the same list.
            val id = when {
                raw.startsWith("track:") -> raw.removePrefix("track:").substringBefore(":")
                raw.startsWith("radio:") -> raw.removePrefix("radio:")
                else -> raw
            }
            id.toIntOrNull()?.let { ids.add(it) }
        }
        return ids
    }

    suspend fun prepareRadio(stationId: Int) {
        val station = withContext(Dispatchers.IO) {
            client.database.radioDao().getRadioById(stationId)
        }
        // A blank or missing station URL falls back to the repository's stream URL for that id.
        val streamUrl = station?.url?.ifBlank { null }
            ?: client.repository.radioStreamUrl(stationId)
        val mediaItem = MediaItem.Builder()
            .setMediaId("radio:$stationId")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(station?.name ?: "Radio")
                    .setExtras(Bundle().apply { putBoolean("streamerSupported", true) })
                    .build()
            )
            .setUri(streamUrl)
            .build()
        withContext(Dispatchers.Main) {
            // resetPosition is false, and there is no prepare or play, so the station is only
            // staged. With no controller yet, the item is dropped.
            controllerState.value?.setMediaItem(mediaItem, false)
        }
    }

    suspend fun loadMediaItems(trackIds: List<Int>) {
        // Unlike queueMediaItems, this resolves items on the caller's dispatcher, not on IO.
        val mediaItems = buildList {
            for (id in trackIds) {
                val track = MediaItemResolver.buildTrackItem(client, id) ?: continue
                add(track)
            }
        }
        if (mediaItems.isEmpty()) return
        withContext(Dispatchers.Main) {
            // Each controller call re-reads controllerState, so a missing controller skips all
            // three steps.
            controllerState.value?.let { runInitialSync(it, mediaItems) }
            controllerState.value?.prepare()
            controllerState.value?.play()
        }
    }

    suspend fun loadRadioItem(stationId: Int) {
        val item = MediaItemResolver.buildRadioItem(client, stationId)
        withContext(Dispatchers.Main) {
            controllerState.value?.setMediaItem(item, false)
            controllerState.value?.prepare()
            controllerState.value?.play()
        }
    }

    suspend fun playRadio(stationId: Int) {
        // The pending track id and its saved position are cleared first, so a radio session
        // doesn't record progress against a previous track.
        pendingMediaId = null
        client.lyricsSource.saveLastPosition(null)
        val station = withContext(Dispatchers.IO) {
            client.database.radioDao().getRadioById(stationId)
        }
        val streamUrl = station?.url?.ifBlank { null }
            ?: client.repository.radioStreamUrl(stationId)
        val mediaItem = MediaItem.Builder()
            .setMediaId("radio:$stationId")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(station?.name ?: "Radio")
                    .setExtras(Bundle().apply { putBoolean("streamerSupported", true) })
                    .build()
            )
            .setUri(streamUrl)
            .build()
        withContext(Dispatchers.Main) {
            controllerState.value?.setMediaItem(mediaItem, true)
            controllerState.value?.prepare()
            controllerState.value?.play()
        }
    }

    suspend fun syncQueue(
        trackIds: List<Int>,
        startIndex: Int = 0,
        mediaId: Long? = null,
        autoPlay: Boolean = true
    ) {
        val mediaItems = buildList {
            for (id in trackIds) {
                val item = MediaItemResolver.buildTrackItem(client, id) ?: continue
                add(item)
            }
        }
        // With no resolvable items, the method returns before pendingMediaId or the saved position
        // changes.
        if (mediaItems.isEmpty()) return
        pendingMediaId = mediaId
        client.lyricsSource.saveLastPosition(mediaId)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, SetPlaylistSuspend(this, mediaItems, startIndex, autoPlay, null) as suspend CoroutineScope.() -> Unit)
        // This runs after SetPlaylistSuspend has finished on Main, so the recorded queue ids are
        // read from the controller at that point.
        submitPendingQueue()
    }

    fun startTrackLookup(mediaId: String, mimeType: String) {
        // Only the most recent lookup survives; an earlier one still running is cancelled.
        trackLookupJob?.cancel()
        trackLookupJob = scope.launch {
            lookupTrack(mediaId, mimeType)
        }
    }

    suspend fun setPendingMediaId(mediaId: Long?) {
        pendingMediaId = mediaId
        client.lyricsSource.saveLastPosition(mediaId)
        // Callers may come from IO (ClearDatabase); the controller is read on the main thread
        withContext(Dispatchers.Main) { publishState() }
    }

    suspend fun submitPendingQueue() {
        // This is a no-op when no track is pending; otherwise the pending id is recorded together
        // with the current queue ids.
        val mediaId = pendingMediaId ?: return
        val queueIds = getQueueMediaIds()
        client.statsRepo.recordProgress(mediaId, queueIds)
    }

    fun publishState() {
        val controller = controllerState.value
        val settings = client.storage.settings.value
        val isRemote = settings.selectedStreamerIp != null
        val importer = client.importer
        val remote = if (isRemote) importer.playbackStateFlow.value else null
        val syncState = importer.connectionStateFlow.value
        // Index following happens only when fully SYNCED and the local queue isn't empty;
        // CONNECTED_NOT_SYNCED leaves the controller alone.
        if (isRemote && controller != null && syncState == SyncState.SYNCED && remote != null &&
            controller.mediaItemCount > 0
        ) {
            // Follow the streamer's playlist position unless a recent local seek is still pending.
            val remoteIndex = remote.plPos
            // The remote index is clamped to the local queue. With 5 items, plPos 7 gives 4 and
            // plPos -2 gives 0.
            val targetIndex = remoteIndex.coerceIn(0, (controller.mediaItemCount - 1).coerceAtLeast(0))
            val pendingSeek = seekOverride
            // Say the user seeked to 3 and the remote still reports 1 within 12 s: the controller
            // is held at 3. Once the remote reports 3, the override clears. After 12 s the
            // override is dropped and the remote index wins.
            if (pendingSeek != null && System.currentTimeMillis() - seekOverrideTime <= 12_000L) {
                if (remoteIndex != pendingSeek) {
                    if (controller.currentMediaItemIndex != pendingSeek) {
                        controller.seekToDefaultPosition(pendingSeek)
                    }
                } else {
                    seekOverride = null
                    seekOverrideTime = 0L
                    if (controller.currentMediaItemIndex != targetIndex) {
                        controller.seekToDefaultPosition(targetIndex)
                    }
                }
            } else {
                seekOverride = null
                seekOverrideTime = 0L
                if (controller.currentMediaItemIndex != targetIndex) {
                    controller.seekToDefaultPosition(targetIndex)
                }
            }
        }
        // The queue list is built in both modes. Missing title or artist becomes "Unknown", and
        // isLocal comes from the "isCached" extra.
        val queue = buildList {
            if (controller != null) {
                for (i in 0 until controller.mediaItemCount) {
                    val item = controller.getMediaItemAt(i)
                    val meta = item.mediaMetadata
                    add(
                        queueItem(
                            title = meta.title?.toString() ?: "Unknown",
                            artist = meta.artist?.toString() ?: "Unknown",
                            trackNumber = meta.trackNumber,
                            artworkData = meta.artworkUri ?: meta.artworkData,
                            mediaId = item.mediaId,
                            sourceId = item.mediaId,
                            isLocal = meta.extras?.getBoolean("isCached") == true
                        )
                    )
                }
            }
        }
        // In remote mode the controller's current item may lag the streamer, so metadata comes
        // from currentItem at queueIndex instead.
        val meta = if (isRemote) null else controller?.currentMediaItem?.mediaMetadata
        // CONNECTED_NOT_SYNCED already counts as connected for hasController and isPlaying, though
        // position follows the streamer only when SYNCED.
        val remoteSyncedOrAssumed = syncState == SyncState.CONNECTED_NOT_SYNCED || syncState == SyncState.SYNCED
        val isPlaying = when {
            !isRemote -> controller?.isPlaying == true
            !remoteSyncedOrAssumed -> false
            else -> {
                val suppression = importer.seekSuppressionFlow.value
                val nowMs = System.currentTimeMillis()
                // A seek suppression younger than 12,000 ms supplies isPlaying, hiding the remote
                // state while a seek settles; after that, only state "RUNNING" means playing.
                if (suppression != null && nowMs - suppression.setAtMs <= 12_000L) {
                    suppression.isPlaying
                } else {
                    remote?.state == "RUNNING"
                }
            }
        }
        val queueSize = controller?.mediaItemCount ?: 0
        val queueIndex = if (isRemote) {
            // For an empty queue the upper bound is (0 - 1).coerceAtLeast(0) = 0, so the index
            // becomes 0 rather than throwing on an empty range.
            controller?.currentMediaItemIndex?.coerceIn(0, (queueSize - 1).coerceAtLeast(0)) ?: 0
        } else {
            controller?.currentMediaItemIndex ?: 0
        }
        val localPos = if (isRemote) 0L else controller?.currentPosition ?: 0L
        // A non-positive duration, such as C.TIME_UNSET while loading, becomes 0.
        val localDur = if (isRemote) 0L else controller?.duration?.takeIf { it > 0L } ?: 0L
        val currentItem = if (isRemote) {
            // The range check and runCatching together keep a stale index from throwing out of
            // publishState.
            controller?.takeIf { it.mediaItemCount > 0 && queueIndex in 0 until it.mediaItemCount }
                ?.runCatching { getMediaItemAt(queueIndex) }
                ?.getOrNull()
        } else {
            null
        }
        val isRadioItem = currentItem?.mediaId?.startsWith("radio:") == true
        val itemDurationMs = runCatching {
            // When the "durationMs" extra is absent, getInt yields 0, which takeIf turns into a 0L
            // duration.
            currentItem?.mediaMetadata?.extras?.getInt("durationMs")?.takeIf { it > 0 }?.toLong() ?: 0L
        }.getOrDefault(0L)
        // There are three cases: synced remote derives position from the streamer, unsynced remote
        // gives position 0 with the item's duration, and local reads the controller.
        val (positionMs, durationMs) = if (isRemote && remote != null && syncState == SyncState.SYNCED) {
        // Treat queue type as source of truth:
        // t=r means radio. A "radio:" item at the current queue position also counts as radio.
        val isRadio = (remote.idType == "r") || isRadioItem

        // A null remote id with an unchanged idType keeps the cached values.
        if ((remote.id != null && remote.id != this.lastItemId) || remote.idType != this.lastStateKind) {
            this.lastItemId = remote.id
            this.lastStateKind = remote.idType
            this.durationMs = 0L
            this.positionMs = 0L
            this.seekJobTarget = null
            this.seekJob?.cancel()
            this.seekJob = null
        }

        // Only look up the duration for tracks whose duration is still unknown.
        if (!isRadio && remote.id != null && this.durationMs <= 0L &&
            (this.seekJobTarget != remote.id || this.seekJob?.isActive != true)) {
            val id = remote.id
            this.seekJobTarget = id
            this.seekJob = scope.launch(Dispatchers.IO) { id?.let { fetchDurationCoroutine(this@PlaybackConnection, it) } }
        }

        if (isRadio) {
            this.durationMs = 0L
            this.positionMs = 0L
            0L to 0L
        } else {
            // Prefer the duration carried in the current item's extras.
            val parsedMs = itemDurationMs
            if (parsedMs > 0L) this.durationMs = parsedMs

            val effectiveDurationMs = this.durationMs

            val computedPosMs =
                if (effectiveDurationMs > 0L && remote.posMax > 0 && remote.pos >= 0) {
                    // For example, a duration of 200,000 ms with pos 50 of posMax 200 gives a
                    // fraction of 0.25, so the position is 50,000 ms. The fraction is clamped so a
                    // pos past posMax can't exceed the duration.
                    val fraction = (remote.pos.toDouble() / remote.posMax.toDouble())
                        .coerceIn(0.0, 1.0)
                    (effectiveDurationMs.toDouble() * fraction).toLong()
                } else {
                    0L
                }

            // Avoid resetting to 0 if we're mid-playback and remote pos is temporarily not ready.
            val effectivePosMs =
                if (computedPosMs == 0L && this.positionMs > 0L && remote.state == "RUNNING") {
                    this.positionMs
                } else {
                    computedPosMs
                }

            this.positionMs = effectivePosMs

            val now = System.currentTimeMillis()
            // Logging is throttled to once every 2 s, because publishState fires on every remote
            // update.
            if (now - lastProgressLogTime > 2_000L) {
                lastProgressLogTime = now
                Log.d(
                    "PlaybackConnection",
                    "Remote progress id=${remote.id} state=${remote.state} posKb=${remote.pos}/${remote.posMax} durationMs=${this.durationMs} positionMs=${this.positionMs}"
                )
            }

            this.positionMs to this.durationMs
        }

        } else if (isRemote) {
            // This is remote but not yet SYNCED: no position is known, so only the item's own
            // duration is shown.
            0L to itemDurationMs
        } else {
            localPos to localDur
        }
        // Without a stored name, the IP is shown.
        val streamerName = if (isRemote) settings.selectedStreamerName ?: settings.selectedStreamerIp else null
        val itemMeta = currentItem?.mediaMetadata
        // In remote mode, shuffle and repeat are always off, and next/previous come from the index
        // alone. For example, index 4 of 5 gives canGoNext false and canGoPrevious true.
        playbackState.value = playbackUiState(
            hasController = if (isRemote) remoteSyncedOrAssumed else controller != null,
            isPlaying = isPlaying,
            title = if (isRemote) {
                itemMeta?.title?.toString()
                    ?: if (queueSize > 0) "Unknown" else null
            } else {
                meta?.title?.toString()
            },
            artist = if (isRemote) {
                itemMeta?.artist?.toString()
            } else {
                meta?.artist?.toString()
            },
            artworkData = if (isRemote) {
                itemMeta?.let { it.artworkUri ?: it.artworkData }
            } else {
                meta?.artworkUri ?: meta?.artworkData
            },
            queueSize = if (isRemote) queueSize else controller?.mediaItemCount ?: 0,
            queueIndex = if (isRemote) queueIndex else controller?.currentMediaItemIndex ?: 0,
            positionMs = positionMs,
            durationMs = durationMs,
            queue = queue,
            activeMediaId = pendingMediaId,
            shuffleEnabled = if (isRemote) false else controller?.shuffleModeEnabled == true,
            repeatMode = if (isRemote) 0 else controller?.repeatMode ?: 0,
            canGoNext = if (isRemote) queueIndex < queueSize - 1 else controller?.hasNextMediaItem() == true,
            canGoPrevious = if (isRemote) queueIndex > 0 else controller?.hasPreviousMediaItem() == true,
            isRemoteSession = isRemote,
            remoteStreamerName = streamerName,
            remoteSyncState = if (isRemote) syncState else SyncState.NONE
        )
    }

    // The actions the screens and the view-intent handler call

    /** Plays one track now: the queue becomes that track. */
    suspend fun playTrack(trackId: Int) = syncQueue(listOf(trackId))

    /** Appends tracks to the queue. */
    suspend fun enqueue(trackIds: List<Int>) = queueMediaItems(trackIds)

    /** One external Uri as a playable item (LoadUriSuspend / SourceLoader). */
    suspend fun loadUri(uri: android.net.Uri): MediaItem =
        withContext(Dispatchers.IO) { MediaItemResolver.resolveUriItem(context, client, uri) }

    /** External Uris (ACTION_VIEW) become the queue, loaded in parallel (FetchUrisJob), and play. */
    suspend fun replaceQueue(uris: List<android.net.Uri>) {
        if (uris.isEmpty()) return
        // coroutineScope makes this call wait for every child coroutine FetchUrisJob starts in it
        // before the items are used.
        val mediaItems = kotlinx.coroutines.coroutineScope { FetchUrisJob(this@PlaybackConnection, uris).fetch(this) }
        // This waits for the controller if it hasn't connected yet, as replaceQueueWithIds does.
        val controller = controllerState.value ?: controllerState.filterNotNull().first()
        withContext(Dispatchers.Main) {
            controller.setMediaItems(mediaItems, 0, C.TIME_UNSET)
            controller.prepare()
            controller.play()
        }
    }

    /** Plays on the streamer at [ip] (named [name]), or here when [ip] is null ("Disconnect Streamer"): the stored selection. */
    fun select(ip: String?, name: String?) {
        @Suppress("UNCHECKED_CAST")
        scope.launch { client.storage.context.settingsDataStore.edit(SetSelectedStreamer(ip, name, null) as suspend (MutablePreferences) -> Unit) }
    }

    // The active named playlist saved with the player state comes back when the connection starts
    init {
        // This second init block runs after all the properties declared above it, listener
        // included, have been initialised.
        scope.launch { ConfigRefresher(this@PlaybackConnection).refresh() }
    }

    /** Removes a radio station from the library (the radio row's delete, app/ui2/DeleteTrackCoroutine). */
    suspend fun deleteStation(stationId: Int) {
        // Only the library row is deleted; a station already in the controller's queue stays
        // there.
        withContext(Dispatchers.IO) { client.database.radioDao().deleteRadio(stationId) }
    }
}
