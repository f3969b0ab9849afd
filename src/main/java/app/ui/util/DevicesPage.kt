package app.ui.util

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.streamersDialog
import app.di.AppContainer
import app.diagnostics.StreamerApiTestDialog
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.streamer.StreamerDevice
import app.streamer.TestStep
import app.streamer.runStreamerApiTest
import app.ui2.RemoteControlSheet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The settings' Streamer tab (UiHelpers.DevicesPage and RemotePage, absent from the tree): "Select Streamer" opens the
// streamer list (streamersDialog with its extra action), where a row picks the streamer (PlaybackConnection.select,
// as the player picker does) and "Connect" runs the API test on its device and shows the results; "Streamer Remote
// Control" opens the remote control of the selected streamer.
@Composable
fun DevicesPage(container: AppContainer) {
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    val settings by container.storage.settings.collectAsState()
    val streamers by container.streamerConnection.streamers.collectAsState()
    var picking by remember { mutableStateOf(false) }
    var showRemote by remember { mutableStateOf(false) }
    var tested by remember { mutableStateOf<StreamerDevice?>(null) }
    var steps by remember { mutableStateOf<List<TestStep>?>(null) }
    var testJob by remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    Button(onClick = { picking = true }) { Text("Select Streamer") }
    Button(onClick = { showRemote = true }, enabled = settings.selectedStreamerIp != null) {
        Icon(Icons.Filled.SettingsRemote, "Remote Control")
        Text("Streamer Remote Control", Modifier.padding(start = 8.dp))
    }
    if (picking) {
        streamersDialog(
            streamers,
            onDismiss = { picking = false },
            onSelect = { device, _ ->
                picking = false
                connection.select(device.ip, device.name)
            },
            extraAction = { device ->
                picking = false
                tested = device
                steps = null
                testJob?.cancel()
                testJob = scope.launch { steps = runStreamerApiTest(container, device) }
            },
        )
    }
    if (tested != null) {
        StreamerApiTestDialog(tested, steps) { tested = null }
    }
    if (showRemote) {
        RemoteControlSheet(container, settings.selectedStreamerIp != null) { showRemote = false }
    }
}
