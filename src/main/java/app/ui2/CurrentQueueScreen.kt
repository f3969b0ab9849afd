/*
 * Draws the playback queue from the connection's state flow and lets the user play, remove or
 * reorder its entries. The screen holds the shared state: the dialog flags, the save name and one
 * drag pair (the dragged row's index and its vertical offset). It hands the drag pair to every
 * row, so only one row is lifted at a time. While dragging, a row only shifts on screen. On
 * release, the number of rows crossed becomes a target index, which is sent through
 * moveMediaItemsAction. Playing and removing go through PageCacheLaunchLambda with the row's
 * index.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.cast.ui.MenuItem
import app.compose.util.streamersDialog
import app.di.AppContainer
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.playback.PlaybackUiState
import app.playback.QueueItem
import app.playback.moveMediaItemsAction
import app.remote.ArtworkImage
import app.remote.PlayerTopBar
import app.update.DownloadStatus
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The current queue (TrackMenuContent v1, PaddingContent 0, PlaylistListContent): the bar "Current Queue" whose menu
// names the active playlist and offers "Save playlist as..." and "Play on..."; the queue's rows, the current one
// marked. A row's handle drags it to another place (MoveMediaItemsAction), its button removes it and a tap plays it
// (QueueItemAction = PageCacheLaunchLambda 1 / 0).
@Composable
fun CurrentQueueScreen(onBack: () -> Unit, onSettings: () -> Unit) {
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    // Kept as a State, not delegated, because the rows and the play-on lambda read .value when
    // they run, not when they are built.
    val uiState = connection.playbackStateFlow.collectAsState()
    val streamers by container.streamerConnection.streamers.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val downloads = (container.searchRepo.statusStore as StateFlow<Map<Int, DownloadStatus>>).collectAsState()
    // Starts again at null whenever the active named playlist id changes.
    // currentTrackTitleCoroutine is given the producer scope, through which it sets the value.
    val activePlaylist by produceState<String?>(null, uiState.value.activeNamedPlaylistId) {
        currentTrackTitleCoroutine(uiState, container, this)
    }
    val showSave = remember { mutableStateOf(false) }
    val saveName = remember { mutableStateOf("") }
    // The state object goes to StreamerStartLambda, while the delegated var serves this function's
    // own reads and writes.
    val showPlayOnState = remember { mutableStateOf(false) }
    var showPlayOn by showPlayOnState
    // The index of the row being dragged (null when none) and its offset in pixels since the drag
    // began. All rows share them.
    val dragged = remember { mutableStateOf<Int?>(null) }
    val dragOffset = remember { mutableStateOf(0f) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Rebuilt on each recomposition. The active playlist's name comes first, with an empty action,
    // and only once it is known.
    val menuItems = buildList {
        activePlaylist?.let { add(MenuItem(it, {}, false, 8)) }
        // The name is cleared each time the save dialog opens.
        add(MenuItem("Save playlist as...", { saveName.value = ""; showSave.value = true }, false, 12))
        add(MenuItem("Play on...", { showPlayOn = true }, uiState.value.queueItems.isNotEmpty(), 8))
    }
    Scaffold(topBar = { PlayerTopBar("Current Queue", onBack, menuItems, onSettings) }) { padding ->
        if (showPlayOn) {
            val playOn = StreamerStartLambda(container, showPlayOnState, connection, uiState, 1)
            streamersDialog(streamers, onDismiss = { showPlayOn = false }, onSelect = { device, add -> playOn.invoke(device, add) })
        }
        // The library's "Save Playlist As" (ReorderDragHandler 1), on the connection's scope
        PlaylistDialogs(remember { mutableStateOf(false) }, showSave, saveName, connection.scope)
        LazyColumn(Modifier.fillMaxSize().padding(padding), state = listState) {
            // Rows are addressed by position with no keys, so after a move each slot recomposes
            // with its new item and index.
            val queue = uiState.value.queueItems
            items(queue.size) { index ->
                PlaylistItemContent(queue[index] as QueueItem, index, uiState, dragged, dragOffset, connection, listState, scope, downloads.value)
            }
        }
    }
}

// One queue row (PlaylistItemContent): drag handle "Reorder", the cover with its badge (downloaded mark, track
// number), title (bold when current) and artist, the remove button, a divider.
@Composable
fun PlaylistItemContent(
    item: QueueItem,
    index: Int,
    uiState: androidx.compose.runtime.State<PlaybackUiState>,
    dragged: MutableState<Int?>,
    dragOffset: MutableState<Float>,
    connection: PlaybackConnection,
    listState: LazyListState,
    scope: CoroutineScope,
    downloads: Map<Int, DownloadStatus>,
) {
    val isCurrent = index == uiState.value.queueIndex
    val isDragged = dragged.value == index
    // The pointerInput block below starts once per row, keyed on Unit. Reading the index through
    // this state gives it the row's current position after a move.
    val indexState = rememberUpdatedState(index)
    // A dragged row's colour wins over the current-track highlight.
    val background = when {
        isDragged -> MaterialTheme.colorScheme.surfaceVariant
        isCurrent -> MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
        else -> Color.Transparent
    }
    // Numeric id of "track:<id>:..." or "radio:<id>"
    val trackId = remember(item.mediaId) {
        val id = item.mediaId
        when {
            id.startsWith("track:") -> id.substringAfter("track:").substringBefore(":")
            id.startsWith("radio:") -> id.substringAfter("radio:")
            else -> id
        }.toIntOrNull()
    }
    // Downloaded when the item says it is cached or the store reports COMPLETED for its id. With
    // no parsed id, only the cached flag counts.
    val isDownloaded = item.isCached || (trackId != null && downloads[trackId] == DownloadStatus.COMPLETED)
    // zIndex draws the dragged row over its neighbours. graphicsLayer moves it without changing
    // layout, so the other rows stay put until release.
    Column(
        Modifier.fillMaxWidth().zIndex(if (isDragged) 1f else 0f)
            .graphicsLayer { translationY = if (isDragged) dragOffset.value else 0f }
            .background(background),
    ) {
        Row(
            Modifier.fillMaxWidth().clickable { PageCacheLaunchLambda(connection, index, 0).invoke() }.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // On release, the offset is divided by the row's height. At 60px, an offset of 130px
            // rounds to 2 and -100px rounds to -2, so row 3 goes to 5 or 1, clamped to the queue's
            // range. The height falls back to 1 when the row isn't visible. The drag state is
            // cleared before the move is launched, and nothing is sent when the target equals the
            // start.
            Icon(
                Icons.Filled.DragHandle, "Reorder",
                Modifier.padding(start = 4.dp, end = 8.dp).pointerInput(Unit) {
                    // ReorderGestureHandler: the row follows the finger; let go, it moves by the rows passed
                    detectDragGestures(
                        onDragStart = { dragged.value = indexState.value; dragOffset.value = 0f },
                        onDragEnd = {
                            val from = indexState.value
                            val height = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == from }?.size ?: 1
                            val to = (from + (dragOffset.value / height).roundToInt()).coerceIn(0, listState.layoutInfo.totalItemsCount - 1)
                            dragged.value = null
                            dragOffset.value = 0f
                            if (to != from) scope.launch { moveMediaItemsAction(connection, from, to) }
                        },
                        onDragCancel = { dragged.value = null; dragOffset.value = 0f },
                    ) { change, amount ->
                        change.consume()
                        // Consuming the change stops other gesture handlers that check consumption
                        // from also acting on it.
                        dragOffset.value += amount.y
                    }
                },
                tint = if (isDragged) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The 40dp cover, with the badge pinned to its bottom-end corner.
            Box(Modifier.padding(end = 12.dp).size(40.dp)) {
                ArtworkImage(item.artworkUri, Modifier.fillMaxSize())
                // The badge surface appears only when it has something to show: a track number or
                // the downloaded mark.
                if (item.trackNumber != null || isDownloaded) {
                    Surface(Modifier.align(Alignment.BottomEnd).padding(4.dp), MaterialTheme.shapes.small, MaterialTheme.colorScheme.secondaryContainer) {
                        QueueItemBadge(isDownloaded, item)
                    }
                }
            }
            // Weight 1 takes the width left over, so the remove button stays at the row's end.
            Column(Modifier.weight(1f)) {
                // Each line is cut to one; a missing title or artist draws an empty line.
                Text(item.title ?: "", fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
                Text(item.artist ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
            }
            // The same lambda as the row tap, with mode 1 instead of 0.
            IconButton(onClick = { PageCacheLaunchLambda(connection, index, 1).invoke() }) { Icon(Icons.Filled.Close, "Remove") }
        }
        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }
}

// The queue row's badge (TextSearchFunction 1): a green mark when downloaded, the track number.
@Composable
private fun QueueItemBadge(isDownloaded: Boolean, item: QueueItem) {
    // The mark comes before the number, with a 2dp gap only when both are shown.
    Row(Modifier.padding(horizontal = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        if (isDownloaded) {
            Icon(Icons.Filled.DownloadDone, null, Modifier.size(10.dp), tint = Color(0xFF4CAF50))
            if (item.trackNumber != null) Spacer(Modifier.width(2.dp))
        }
        item.trackNumber?.let { Text(it.toString(), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.secondary) }
    }
}
