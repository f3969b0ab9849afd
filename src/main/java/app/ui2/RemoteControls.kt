/*
 * Lays out a modal bottom sheet of seven remote buttons in three rows from plain callbacks, and
 * adds an overload that binds each callback to a suspend action on the container. The container
 * overload wraps every action in a coroutine launched from a scope that the composable remembers.
 * It passes the seven handlers by position, so their order must match the parameter order on,
 * toggle, off, volumeDown, volumeUp, input, reboot. All the buttons share one enabled flag. No
 * button calls onDismiss, so the sheet closes only through its own dismiss request.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Input
import androidx.compose.material.icons.automirrored.filled.VolumeDown
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.di.AppContainer
import kotlinx.coroutines.launch

// The streamer remote control (app/diagnostics/RowContentLambda mode 2, the sheet; RemoteControlsLambda, its rows;
// RemoteComposables.RemoteButton; ActionIconContent 17, its title): On / Toggle / Off, Vol- / Vol+ / Input, Reboot,
// each button running its handler (the callers' ActionDispatcher 10, 12, 11, 14, 8, 13, 9), enabled by [enabled].
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemoteControlSheet(
    onDismiss: () -> Unit,
    enabled: Boolean,
    on: () -> Unit,
    toggle: () -> Unit,
    off: () -> Unit,
    volumeDown: () -> Unit,
    volumeUp: () -> Unit,
    input: () -> Unit,
    reboot: () -> Unit,
) {
    // onDismiss is the only way the sheet goes away, whether from a swipe down or a tap on the
    // scrim.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The title shares the sheet's horizontal inset, which the button rows do not use.
        Text("Streamer Remote Control", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
        // spacedBy(16.dp) puts a fixed gap between the three rows, and the rows are centered
        // horizontally.
        Column(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // SpaceEvenly spreads the three power buttons across the full width.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The three power buttons share one icon, so only their labels tell them apart.
                RemoteButton(on, Icons.Filled.PowerSettingsNew, "On", enabled)
                RemoteButton(toggle, Icons.Filled.PowerSettingsNew, "Toggle", enabled)
                RemoteButton(off, Icons.Filled.PowerSettingsNew, "Off", enabled)
            }
            // The volume and input buttons use auto-mirrored icons, which flip in right-to-left
            // layouts.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                RemoteButton(volumeDown, Icons.AutoMirrored.Filled.VolumeDown, "Vol-", enabled)
                RemoteButton(volumeUp, Icons.AutoMirrored.Filled.VolumeUp, "Vol+", enabled)
                RemoteButton(input, Icons.AutoMirrored.Filled.Input, "Input", enabled)
            }
            // Reboot stands alone, centered on its own row.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                RemoteButton(reboot, Icons.Filled.Refresh, "Reboot", enabled)
            }
        }
    }
}

// The sheet as its callers open it (now playing's "Remote Control", the settings' Streamer tab): each button launches
// its remote action on [container] (ActionDispatcher's 10, 12, 11, 14, 8, 13 and 9, where that class is built).
@Composable
fun RemoteControlSheet(container: AppContainer, enabled: Boolean, onDismiss: () -> Unit) {
    // The scope is cancelled when the sheet leaves composition, and any actions still running are
    // cancelled with it.
    val scope = rememberCoroutineScope()
    // run turns a suspend action into a plain click handler. Each click launches a new coroutine
    // that nothing awaits, so rapid clicks can run at the same time.
    fun run(action: suspend (AppContainer) -> Unit): () -> Unit = { scope.launch { action(container) } }
    // The handlers are matched by position: statusRefreshCoroutine goes to Vol-, PollSyncQueue to
    // Vol+, sessionTouchCoroutine to Input, and CheckSyncStatus to Reboot. Every handler has the
    // same type, so swapping two of them compiles and silently swaps the buttons.
    RemoteControlSheet(
        onDismiss, enabled, run(::PowerOnAction), run(::ToggleAction), run(::PowerOffAction),
        run(::statusRefreshCoroutine), run(::PollSyncQueue), run(::sessionTouchCoroutine), run(::CheckSyncStatus),
    )
}

/**
 * One filled tonal button with an icon and a label.
 */
@Composable
private fun RemoteButton(onClick: () -> Unit, icon: ImageVector, label: String, enabled: Boolean) {
    // When enabled is false the button ignores clicks and is drawn disabled.
    FilledTonalButton(onClick = onClick, enabled = enabled) {
        // The icon has no description because the label text next to it already says what the
        // button does.
        Icon(icon, null)
        // The start padding separates the label from the icon.
        Text(label, Modifier.padding(start = 4.dp))
    }
}
