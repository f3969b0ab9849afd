/*
 * Shows a three-dot button that opens a dropdown of three actions for one playlist row. Each item
 * closes the menu before it starts its work. "Select" and "Offline Storage" run as coroutines in
 * the caller's scope, so their work is cancelled with that scope. "Delete" runs at once from the
 * click, with the row's summary and the selected id. The open or closed state is a remembered flag
 * kept per row.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.artist.PlaylistSummary
import app.di.AppContainer
import app.ui.EffectAction
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The menu of a Playlists-tab row (ui2/PagerContent v2 with app/ui3/ComposeLambda 6): "Select" makes the playlist
// the queue and the active one (CoroutineAction 3 -> refreshMediaLibrary), "Delete" removes it, and the active
// playlist with it (EffectAction 3 -> checkSameTrack), "Offline Storage" downloads its tracks (StateTransform 10).
// scope is the list's (LazyColumnLambda 1).
@Composable
fun PlaylistRowMenu(summary: PlaylistSummary, selectedId: Long?, scope: CoroutineScope) {
    // The casts expect the providers to hold exactly these types, and a different value throws
    // ClassCastException while composing.
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    // remember keeps the flag across recompositions, and the menu starts closed.
    val expanded = remember { mutableStateOf(false) }
    // The Box anchors the dropdown to the icon button, so the menu pops up beside it.
    Box {
        IconButton(onClick = { expanded.value = true }) { Icon(Icons.Filled.MoreVert, "More") }
        // A tap outside the menu or a back press clears the flag, so the menu can open again on
        // the next click.
        DropdownMenu(expanded.value, onDismissRequest = { expanded.value = false }) {
            // The suspend call cannot run inside the click handler itself, so it is launched in
            // the list's scope.
            DropdownMenuItem(text = { Text("Select") }, leadingIcon = { Icon(Icons.Filled.PlayArrow, null) }, onClick = {
                expanded.value = false
                scope.launch { refreshMediaLibrary(connection, summary, container) }
            })
            // The currently selected playlist id travels with the row's summary, so the action can
            // compare the two.
            DropdownMenuItem(text = { Text("Delete") }, leadingIcon = { Icon(Icons.Filled.Delete, null) }, onClick = {
                expanded.value = false
                EffectAction(scope, selectedId, summary, connection, container, 3).invoke()
            })
            DropdownMenuItem(text = { Text("Offline Storage") }, leadingIcon = { Icon(Icons.Filled.FileDownload, null) }, onClick = {
                expanded.value = false
                scope.launch {
                    // first() takes one snapshot of the tracks and stops collecting. Tracks added
                    // to the playlist later are not queued, and an empty playlist enqueues
                    // nothing.
                    container.database.playlistDao().observePlaylistTracks(summary.playlist.id).first()
                        .forEach { container.searchRepo.enqueueTrack(it.id) }
                }
            })
        }
    }
}
