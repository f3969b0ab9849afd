package app.util

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.artist.PlaylistEntity
import app.artist.TrackEntity
import app.cast.ui.MenuItem
import app.compose.util.streamersDialog
import app.di.AppContainer
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.ui2.BackIcon
import app.ui2.ListContent
import app.ui2.StaleCleanupTask
import app.ui2.StreamerToggleLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sections.ListSectionItems

// The playlist route (AppHelpers.AlbumDetailContent, which the graph calls PlaylistDetailContent): the
// playlist's name as the header, the "Play on..." streamer picker, and the playlist editor ListContent (its tracks
// in their order; a click plays the playlist from that track, the playlist being the session's).
@Composable
fun AlbumDetailContent(playlistId: Long, onBack: () -> Any?, onSettings: () -> Any?) {
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val playlist by produceState<PlaylistEntity?>(null, playlistId) {
        value = withContext(Dispatchers.IO) { container.database.playlistDao().getById(playlistId) }
    }
    val tracks by remember(playlistId) { container.database.playlistDao().observePlaylistTracks(playlistId) }
        .collectAsState(null)
    val items: List<TrackEntity> = tracks ?: emptyList()
    val streamers by container.streamerConnection.streamers.collectAsState()
    val dialogState = remember { mutableStateOf(false) }
    Scaffold(topBar = {
        ListSectionItems.ListSection(
            playlist?.name ?: "Playlist", navigationIcon = { BackIcon(onBack) }, actions = {},
            menuItems = listOf(MenuItem("Play on...", { dialogState.value = true }, items.isNotEmpty(), 8)),
            onSettings = { onSettings() },
            onSync = { scope.launch { StaleCleanupTask(container) } },
        )
    }) { padding ->
        if (dialogState.value) {
            // ItemRowLambda 2 of ListContentLambda: the playlist's tracks (SyncPlaylistTask)
            val onSelect = StreamerToggleLambda(container, dialogState, items, connection, 0)
            streamersDialog(streamers, { dialogState.value = false }, { device, addToQueue -> onSelect.invoke(device, addToQueue) })
        }
        // The editor: the tracks to play, reorder and remove
        ListContent(playlistId, Modifier.fillMaxSize().padding(padding), listState)
    }
}
