package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.artist.TrackEntity
import app.cast.ui.StateResetter
import app.di.AppContainer
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.util.TrackPlayerContent
import kotlinx.coroutines.CoroutineScope

// The playlist editor, the list of the playlist route's body (ListContentLambda with ReorderLazyListBuilder,
// ReorderListItem, ReorderItemContent and RefreshPlaylists): the playlist's tracks in an editable copy
// (LoadListSuspendFunction, kept while a row is dragged), keyed by track id, each a track row
// (TrackPlayerContent). A row's click plays the playlist from it (SyncLauncher); its handle "Reorder" drags it,
// lifted (GraphicsLayerScaler) and highlighted, past the rows it crosses, and on release the new order is stored
// (StartDownloadAction -> SyncPlaylistTracks); "Remove" takes the track out and stores the order the same way.
@Composable
fun ListContent(playlistId: Long, modifier: Modifier, listState: LazyListState) {
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    val scope = rememberCoroutineScope()
    val tracks = remember(playlistId) { container.database.playlistDao().observePlaylistTracks(playlistId) }.collectAsState(null)
    val items = remember { mutableStateListOf<TrackEntity>() }
    val dragged = remember { mutableStateOf<Int?>(null) }
    val offset = remember { mutableStateOf(0f) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(tracks.value, LoadListSuspendFunction(items, tracks, dragged, null) as suspend CoroutineScope.() -> Unit)
    if (tracks.value == null) return
    LazyColumn(modifier, listState) {
        items(items.size, key = { items[it].id }) { index ->
            val track = items[index]
            val indexState = rememberUpdatedState(index)
            val isDragged = dragged.value == index
            val save = StartDownloadAction(scope, container, playlistId, items, dragged, offset)
            TrackPlayerContent(
                track,
                SyncLauncher(scope, connection, items, playlistId, track),
                Modifier.zIndex(if (isDragged) 1f else 0f)
                    .graphicsLayer {
                        translationY = if (isDragged) offset.value else 0f
                        scaleX = if (isDragged) 1.02f else 1f
                        scaleY = scaleX
                    }
                    .background(if (isDragged) MaterialTheme.colorScheme.surfaceVariant else Color.Transparent),
                leading = {
                    Icon(Icons.Filled.DragHandle, "Reorder", Modifier.padding(end = 8.dp).pointerInput(Unit) {
                        detectDragGestures(
                            onDragStart = { dragged.value = indexState.value; offset.value = 0f },
                            onDragEnd = { save.invoke() },
                            onDragCancel = { StateResetter(dragged, offset, 4).invoke() },
                        ) { change, amount ->
                            change.consume()
                            offset.value += amount.y
                            moveDragged(listState, items, dragged, offset)
                        }
                    })
                    IconButton(onClick = { items.removeAt(indexState.value); save.invoke() }) {
                        Icon(Icons.Filled.Delete, "Remove", tint = MaterialTheme.colorScheme.error)
                    }
                },
            )
            HorizontalDivider()
        }
    }
}

// While dragging (the drag lambda of RefreshPlaylists): once the lifted row's middle is over another row, the
// track moves to that place and the lift is counted from there.
private fun moveDragged(listState: LazyListState, items: MutableList<TrackEntity>, dragged: MutableState<Int?>, offset: MutableState<Float>) {
    val from = dragged.value ?: return
    val rows = listState.layoutInfo.visibleItemsInfo
    val row = rows.firstOrNull { it.index == from } ?: return
    val middle = row.offset + offset.value + row.size / 2
    val target = rows.firstOrNull { it.index != from && middle >= it.offset && middle < it.offset + it.size } ?: return
    items.add(target.index, items.removeAt(from))
    offset.value -= (target.offset - row.offset)
    dragged.value = target.index
}
