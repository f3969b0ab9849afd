/*
 * Shows one album. Its record is read once off the main thread, and its tracks are observed as a
 * database flow; both start again when albumId changes. The track list feeds the bar's Play button
 * and menu actions, the "Play on..." dialog and the scrolling rows. The local playOn flag opens
 * the streamer dialog above the column when set. Until the flow first emits, tracks is null, so
 * the list is not drawn and items is empty, which keeps Play disabled.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.artist.AlbumEntity
import app.artist.TrackEntity
import app.cast.ui.BooleanSetter
import app.cast.ui.MenuItem
import app.compose.util.streamersDialog
import app.datastore.StateBinding
import app.di.AppContainer
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.util.TrackPlayerContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sections.ListSectionItems

// The album route (the graph's DetailContent.show): the top bar of TrackMenuContent 0 (the album's name or
// "Album"; Play; Add to playlist, Play shuffle, Play on..., Offline storage) and the body of
// PlaylistScreenContent: the album artist, the tracks (a click plays the album from that track, CoroutineAction
// 2), and the "Play on..." streamer picker.
@Composable
fun AlbumDetailScreen(albumId: Int, onBack: () -> Any?, onSettings: () -> Any?) {
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Keyed on albumId, so a new id starts a fresh read. The bar shows "Album" until the read
    // returns, and also while the lookup yields null.
    val album by produceState<AlbumEntity?>(null, albumId) {
        value = withContext(Dispatchers.IO) { container.database.albumDao().findAlbumById(albumId) }
    }
    // remember keeps one flow per albumId, so recompositions don't subscribe again. The null start
    // value tells "not loaded" apart from an album with no tracks.
    val tracks by remember(albumId) { container.database.trackDao().observeTracksByAlbumId(albumId) }.collectAsState(null)
    val items: List<TrackEntity> = tracks ?: emptyList()
    val streamers by container.streamerConnection.streamers.collectAsState()
    val playOn = remember { mutableStateOf(false) }
    // The menu entries are created anew on every recomposition, so each ActionLauncher holds the
    // current track list rather than the first one seen.
    Scaffold(topBar = {
        ListSectionItems.ListSection(
            album?.name ?: "Album", navigationIcon = { BackIcon(onBack) },
            actions = {
                IconButton(onClick = { ActionLauncher(0, connection, items, scope).invoke() }, enabled = items.isNotEmpty()) {
                    Icon(Icons.Filled.PlayArrow, "Play")
                }
            },
            menuItems = listOf(
                MenuItem("Add to playlist", ActionLauncher(1, connection, items, scope), false, 12),
                MenuItem("Play shuffle", ActionLauncher(2, connection, items, scope), false, 12),
                MenuItem("Play on...", remember { BooleanSetter(playOn, 7) }, items.isNotEmpty(), 8),
                MenuItem("Offline storage", StateBinding(items, 13, container), false, 12),
            ),
            onSettings = { onSettings() },
            // ActionDispatcher 0 (its GuardedFetch is missing): the library sync, as the artist's bar runs it
            onSync = { scope.launch { StaleCleanupTask(container) } },
        )
    }) { padding ->
        if (playOn.value) {
            // Built only while the dialog is open, with the current tracks. The dialog's select
            // callback passes the chosen device and the add-to-queue flag straight to it.
            val onSelect = StreamerToggleLambda(container, playOn, items, connection, 0)
            streamersDialog(streamers, { BooleanSetter(playOn, 8).invoke() }, { device, addToQueue -> onSelect.invoke(device, addToQueue) })
        }
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The artist line waits for the album record. A null or blank artist still draws an
            // empty line of the same style.
            album?.let { shown ->
                Text(shown.albumArtist?.takeIf { it.isNotBlank() } ?: "", Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.titleMedium)
            }
            tracks?.let { list ->
                LazyColumn(Modifier.fillMaxSize(), listState) {
                    // Keys like "track_12" keep each row's state with its track when the flow
                    // reorders the list, and LazyColumn rejects duplicate keys. A tap launches
                    // queueIndexCoroutine in the screen's scope, so it is cancelled if the screen
                    // leaves composition. The "#n" label is set only when trackNum is non-null.
                    items(list, key = { "track_${it.id}" }) { track ->
                        TrackPlayerContent(track, { scope.launch { queueIndexCoroutine(connection, list, track) } },
                            supportingContent = track.trackNum?.let { number -> { Text("#$number") } })
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
