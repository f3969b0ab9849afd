package app.playback

// PlaybackConnection builds PlaybackUiState and QueueItem with these argument names (the Java
// constructors take the same values in the same order); no arguments give the state before a connection.

fun playbackUiState(
    hasController: Boolean = false,
    isPlaying: Boolean = false,
    title: String? = null,
    artist: String? = null,
    artworkData: Any? = null,
    queueSize: Int = 0,
    queueIndex: Int = 0,
    positionMs: Long = 0L,
    durationMs: Long = 0L,
    queue: List<QueueItem> = emptyList(),
    activeMediaId: Long? = null,
    shuffleEnabled: Boolean = false,
    repeatMode: Int = 0,
    canGoNext: Boolean = false,
    canGoPrevious: Boolean = false,
    isRemoteSession: Boolean = false,
    remoteStreamerName: String? = null,
    remoteSyncState: ConnectionState = ConnectionState.NONE,
): PlaybackUiState = PlaybackUiState(
    hasController, isPlaying, title, artist, artworkData, queueSize, queueIndex, positionMs, durationMs, queue,
    activeMediaId, shuffleEnabled, repeatMode, canGoNext, canGoPrevious, isRemoteSession, remoteStreamerName,
    remoteSyncState,
)

fun queueItem(
    title: String?,
    artist: String?,
    trackNumber: Int?,
    artworkData: Any?,
    mediaId: String,
    sourceId: String,
    isLocal: Boolean,
): QueueItem = QueueItem(title, artist, trackNumber, artworkData, mediaId, sourceId, isLocal)

/** PlaybackConnection under the name the queue actions (MoveMediaItemsAction, SetMediaItemsAction, SeekToNextItemAction) use. */
typealias PlaybackController = PlaybackConnection

/** The streamer sync state under the name PlaybackConnection uses (ConnectionState's four values). */
typealias SyncState = ConnectionState

/** The lookup startTrackLookup launches; the tree holds no body for it and nothing calls startTrackLookup. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
internal suspend fun PlaybackConnection.lookupTrack(mediaId: String, mimeType: String) {
}
