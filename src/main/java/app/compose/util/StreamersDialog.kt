/*
 * Shows the streamer devices in a dialog where each row can be played, queued or, when a connect
 * action is given, connected, and reports the choice through the caller's callbacks. Both
 * dismissing and Cancel go through onDismiss. No selection path here calls onDismiss, so whether
 * the dialog closes after a pick is up to whoever handles onSelect or extraAction. Each row builds
 * two SelectionCallback objects around the same onSelect and that row's device, so the row click
 * and its queue button always act on the device shown in that row.
 */
package app.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cast.ui.SelectionCallback
import app.streamer.StreamerDevice

// The "Play on..." streamer picker (ComposeHelpers.streamersDialog, ComposeActionLambda 10, ComposeContentLambda 6
// and 7, PageListContent 0, LabelContent2, TextButtonLambdas): titled "Select Streamer" when rows have an extra
// action, else "Play on...". A row (name, ip) picks its device, onSelect(device, false); its "Add to queue"
// button onSelect(device, true) (SelectionCallback 0 and 1); extraAction, when given, is a row's "Connect" button.
@Composable
fun streamersDialog(
    streamers: List<StreamerDevice>,
    onDismiss: () -> Unit,
    onSelect: (StreamerDevice, Boolean) -> Unit,
    extraAction: ((StreamerDevice) -> Unit)? = null,
) {
    // The only button is Cancel, placed in the confirm slot; it and a tap outside the dialog both
    // call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(if (extraAction != null) "Select Streamer" else "Play on...") },
        text = {
            if (streamers.isEmpty()) {
                // With an empty list there is nothing to pick, so the dialog offers only Cancel.
                Text("No streamers found via broadcast.")
            } else {
                // The 400 dp cap keeps a long device list scrolling inside the dialog instead of
                // stretching it.
                LazyColumn(Modifier.heightIn(max = 400.dp)) {
                    items(streamers) { device ->
                        val play = SelectionCallback(onSelect, device, 0)
                        val addToQueue = SelectionCallback(onSelect, device, 1)
                        ListItem(
                            headlineContent = { Text(device.name) },
                            supportingContent = { Text(device.ip) },
                            trailingContent = {
                                Row {
                                    // The Connect button exists only when extraAction is passed,
                                    // and it calls extraAction directly rather than going through
                                    // onSelect.
                                    if (extraAction != null) {
                                        Button(onClick = { extraAction(device) }) { Text("Connect") }
                                    }
                                    // The icon's second argument is its content description, so
                                    // the button with no visible text is still announced as "Add
                                    // to queue".
                                    TextButton(onClick = { addToQueue.invoke() }) {
                                        Icon(Icons.AutoMirrored.Filled.PlaylistAdd, "Add to queue")
                                    }
                                }
                            },
                            modifier = Modifier.clickable { play.invoke() },
                        )
                    }
                }
            }
        },
    )
}
