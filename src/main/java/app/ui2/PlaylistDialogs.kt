package app.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.di.AppContainer
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The library menu's playlist dialogs (music/ResultKt.MusicLibraryScreen with DialogLambda v0/v1): "New Playlist"
// creates an empty playlist (ReorderDragHandler 0), "Save Playlist As" stores the queue under the name
// (ReorderDragHandler 1); a name that a playlist has already asks "Overwrite Playlist?", whose confirm replaces
// that playlist's tracks with the queue (playlistTrackTitleCoroutine). The home holds the flags and the name.
@Composable
fun PlaylistDialogs(showNew: MutableState<Boolean>, showSave: MutableState<Boolean>, name: MutableState<String>, scope: CoroutineScope) {
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    val playlists by remember { container.database.playlistDao().observePlaylists() }.collectAsState(emptyList())
    val uiState = connection.playbackStateFlow.collectAsState()
    val showOverwrite = remember { mutableStateOf(false) }
    if (showNew.value) {
        NameDialog("New Playlist", "Create", name, showNew, ReorderDragHandler(scope, name, connection, container, showNew))
    }
    if (showSave.value) {
        val save = ReorderDragHandler(connection, scope, name, container, showSave)
        NameDialog("Save Playlist As", "Save", name, showSave) {
            if (playlists.any { it.name == name.value }) {
                showSave.value = false
                showOverwrite.value = true
            } else {
                save.invoke()
            }
        }
    }
    if (showOverwrite.value) {
        AlertDialog(
            onDismissRequest = { showOverwrite.value = false },
            confirmButton = {
                TextButton(onClick = { scope.launch { playlistTrackTitleCoroutine(name.value, connection, container, uiState, showOverwrite) } }) {
                    Text("Overwrite")
                }
            },
            dismissButton = { TextButton(onClick = { showOverwrite.value = false }) { Text("Cancel") } },
            title = { Text("Overwrite Playlist?") },
            text = { Text("A playlist with the name \"${name.value}\" already exists. Do you want to overwrite it?") },
        )
    }
}

// One name dialog (DiagnosticsScreenContent 2-6): the title, a one-line "Playlist Name" field, confirm and Cancel.
@Composable
private fun NameDialog(title: String, confirm: String, name: MutableState<String>, show: MutableState<Boolean>, onConfirm: () -> Any?) {
    AlertDialog(
        onDismissRequest = { show.value = false },
        confirmButton = { TextButton(onClick = { onConfirm() }) { Text(confirm) } },
        dismissButton = { TextButton(onClick = { show.value = false }) { Text("Cancel") } },
        title = { Text(title) },
        text = { OutlinedTextField(name.value, { name.value = it }, label = { Text("Playlist Name") }, singleLine = true) },
    )
}
