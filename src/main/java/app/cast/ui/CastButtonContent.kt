/*
 * Compose player picker that reads the stored settings and the discovered streamers as state. It
 * shows an icon button whose icon and tint depend only on whether a streamer IP is stored. Tapping
 * opens a dropdown with one fixed entry for this device and one entry per streamer. Every entry
 * closes the menu and hands the chosen device's ip and name, or two nulls, to
 * PlaybackConnection.select.
 */
package app.cast.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material.icons.filled.CastConnected
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Speaker
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.di.AppContainer
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.streamer.StreamerDevice

// The player picker of the top bars (CastButtonContent 1 and 2, app/ui3/ComposeLambda 4, ItemContentProvider 16):
// the "Select Player" icon, CastConnected in the primary colour while a streamer is selected; its menu, titled
// "Select Player", holds "This device" and one entry per discovered streamer, the selected one bold and
// highlighted. A pick stores the selected streamer (PlaybackConnection.select), or clears it.
@Composable
fun CastButtonContent() {
    val container = AppLocals.appContainerLocal.current as AppContainer
    val settings by container.storage.settings.collectAsState()
    val streamers by container.streamerConnection.streamers.collectAsState()
    // Selection is matched by IP alone, so a streamer shows as selected whenever its ip equals
    // this setting, whatever its name.
    val selectedIp = settings.selectedStreamerIp
    // Menu visibility is remembered composition state, so it starts closed again whenever this
    // composable re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    // The menu is closed before selecting. A null device turns both ip and name into null, which
    // is how the "This device" entry clears the stored streamer.
    val select = { device: StreamerDevice? ->
        expanded = false
        connection.select(device?.ip, device?.name)
    }
    val accent = MaterialTheme.colorScheme.primary
    // Built once per composition and passed to every entry, but only the entry marked selected
    // uses it.
    val highlighted = MenuDefaults.itemColors(textColor = accent, leadingIconColor = accent)
    Box {
        IconButton(onClick = { expanded = true }) {
            Icon(
                if (selectedIp != null) Icons.Filled.CastConnected else Icons.Filled.Cast, "Select Player",
                tint = if (selectedIp != null) accent else LocalContentColor.current,
            )
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            Text("Select Player", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = accent, style = MaterialTheme.typography.titleSmall)
            HorizontalDivider()
            // "This device" counts as selected exactly when no streamer IP is stored, so exactly
            // one of the fixed entry and the stored streamer is highlighted.
            PlayerEntry("This device", selectedIp == null, Icons.Filled.PhoneAndroid, highlighted) { select(null) }
            for (device in streamers) {
                PlayerEntry(device.name, selectedIp == device.ip, Icons.Filled.Speaker, highlighted) { select(device) }
            }
        }
    }
}

@Composable
private fun PlayerEntry(label: String, selected: Boolean, icon: androidx.compose.ui.graphics.vector.ImageVector, highlighted: MenuItemColors, onClick: () -> Unit) {
    // A selected entry gets bold text and the accent colours. The leading icon has no content
    // description, because the label already names the entry.
    DropdownMenuItem(
        text = { Text(label, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal) },
        onClick = onClick,
        leadingIcon = { Icon(icon, null) },
        colors = if (selected) highlighted else MenuDefaults.itemColors(),
    )
}
