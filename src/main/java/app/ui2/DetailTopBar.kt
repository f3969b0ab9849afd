package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import app.cast.ui.BooleanSetter
import app.cast.ui.MenuItem

// The top bar of the detail screens (the app's AppTopBar, called as ListSectionItems.ListSection/render by
// ArtistMenuContent and TrackMenuContent): the title, the "Back" icon (IconContent 1-3), the screen's actions,
// and the "More" menu: the screen's entries, then "Settings" and "Sync".
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DetailTopBar(
    title: String,
    onBack: () -> Any?,
    actions: @Composable RowScope.() -> Unit,
    menuItems: List<MenuItem>,
    onSettings: () -> Any?,
    onSync: () -> Any?,
) {
    val expanded = remember { mutableStateOf(false) }
    TopAppBar(
        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
        actions = {
            actions()
            Box {
                IconButton(onClick = { BooleanSetter(expanded, 0).invoke() }) { Icon(Icons.Filled.MoreVert, "More") }
                DropdownMenu(expanded.value, onDismissRequest = { BooleanSetter(expanded, 1).invoke() }) {
                    for (item in menuItems) {
                        DropdownMenuItem(text = { Text(item.title) }, enabled = item.enabled, onClick = {
                            expanded.value = false
                            item.onClick.invoke()
                        })
                    }
                    DropdownMenuItem(text = { Text("Settings") }, onClick = { expanded.value = false; onSettings() })
                    DropdownMenuItem(text = { Text("Sync") }, onClick = { expanded.value = false; onSync() })
                }
            }
        },
    )
}
