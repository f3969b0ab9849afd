/*
 * Shows a dialog for choosing a playlist. Two remembered values, the typed text and the selected
 * playlist, last for as long as the dialog stays open. Typing filters the list by substring,
 * ignoring case. Tapping a row only selects it. Pressing OK with a selection sends that selection
 * through StateResetAction to onSelect. Without a selection, OK either selects the playlist whose
 * name matches the text exactly or calls onCreate with the text. Cancel and dismissal both call
 * onDismiss, and closing the dialog is up to the caller.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.artist.PlaylistEntity
import app.cast.ui.StateResetAction

// The add-to-playlist picker (ItemContentProvider 20, its rows app/ui/list/TrackRowLambda 1, its confirm
// button ItemContentProvider 19): a name field that also filters "Existing Playlists:", a click on a playlist
// selects it. The confirm button hands the selected playlist's id to onSelect (StateResetAction 1); with none
// selected, the playlist named as typed is selected, or onCreate makes a new one of that name
// (app.ui.CoroutineAction 4).
@Composable
fun AddToPlaylistDialog(
    playlists: List<PlaylistEntity>,
    onDismiss: () -> Unit,
    onSelect: (Long) -> Unit,
    onCreate: (String) -> Unit,
) {
    // The text serves two purposes: it names a new playlist and it filters the existing ones.
    val searchText = remember { mutableStateOf("") }
    // Null means nothing is selected yet. A row tap or an exact name match on OK fills it in.
    val selected = remember { mutableStateOf<PlaylistEntity?>(null) }
    // The dialog's visibility belongs to the caller, and every exit path goes through the
    // callbacks.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Add to playlist") },
        text = {
            Column {
                // singleLine keeps Enter from inserting a line break into the name.
                OutlinedTextField(searchText.value, { searchText.value = it }, Modifier.fillMaxWidth(),
                    label = { Text("Playlist Name") }, singleLine = true)
                // The spacer puts an 8dp gap between the field and the list heading.
                Spacer(Modifier.height(8.dp))
                Text("Existing Playlists:", style = MaterialTheme.typography.titleSmall)
                // heightIn caps the list at 200dp, and longer lists scroll inside it.
                LazyColumn(Modifier.heightIn(max = 200.dp)) {
                    // The filter is a substring match that ignores case, so "rock" matches
                    // "Classic Rock". An empty field lists every playlist.
                    items(playlists.filter { it.name.contains(searchText.value, ignoreCase = true) }) { playlist ->
                        Text(playlist.name,
                            Modifier.fillMaxWidth().clickable { selected.value = playlist }.padding(vertical = 8.dp),
                            style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                if (selected.value != null) {
                    // The Long callback is adapted to the Any?-typed function that
                    // StateResetAction takes, and the remembered selection goes in with it.
                    StateResetAction({ id: Any? -> onSelect(id as Long) }, selected, 1).invoke()
                } else {
                    // The text is read at the moment of the click.
                    val name = searchText.value
                    // The name match is exact and ignores case, so "Jazz" matches "jazz" but "Jaz"
                    // matches nothing. When names repeat, the first match in the list wins.
                    val match = playlists.firstOrNull { it.name.equals(name, ignoreCase = true) }
                    // A match only sets the selection, so the user must press OK a second time
                    // before onSelect runs.
                    if (match != null) selected.value = match else onCreate(name)
                }
            }) { Text("OK") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
