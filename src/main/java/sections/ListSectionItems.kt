/*
 * Builds a Material 3 top app bar that draws the screen's own actions first in the action row,
 * then the optional search button, then the overflow button. The overflow menu's open state is
 * remembered inside the actions lambda, so each bar instance keeps its own state across
 * recompositions. Every menu click sets that state to closed before calling its handler, so the
 * menu never stays open over the screen the handler opens. Dividers are placed from the enabled
 * flags of the first and last screen entries, not from any fixed position.
 */
package sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.cast.ui.MenuItem

// The shared top bar of the screens (ListSectionItems.show / ListSection, restarted by cast/ui/CastPanelContent;
// its actions are cast/ui/TopBarLayout 0, its menu app/ui3/ComposeLambda 3): the title, the screen's actions,
// Search when the screen gives one, and the "More" menu: the screen's MenuItem entries, then "Settings" and "Sync".
object ListSectionItems {
    /**
     * TopAppBar is marked experimental in Material 3, so the opt-in is needed for this call to
     * compile.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ListSection(
        title: String,
        modifier: Modifier = Modifier,
        navigationIcon: @Composable () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {},
        menuItems: List<MenuItem> = emptyList(),
        onSettings: () -> Unit,
        onSync: () -> Unit,
        onSearch: (() -> Unit)? = null,
    ) {
        // The caller's modifier and navigation icon pass straight through. Only the title is
        // wrapped, as plain Text.
        TopAppBar(
            title = { Text(title) },
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = {
                actions()
                if (onSearch != null) {
                    // The search button appears only when onSearch is non-null, so screens that
                    // leave the default null get no search icon.
                    IconButton(onClick = onSearch) { Icon(Icons.Filled.Search, contentDescription = "Search") }
                }
                var expanded by remember { mutableStateOf(false) }
                IconButton(onClick = { expanded = true }) { Icon(Icons.Filled.MoreVert, contentDescription = "More") }
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    // Entries are drawn in list order. A null titleColor falls back to the ambient
                    // content color, so only entries that set a color stand out.
                    menuItems.forEachIndexed { index, entry ->
                        DropdownMenuItem(
                            text = { Text(entry.title, color = entry.titleColor ?: LocalContentColor.current) },
                            onClick = { expanded = false; entry.onClick.invoke() },
                            enabled = entry.enabled,
                        )
                        // A divider follows the first entry only when that entry is disabled. For
                        // [Header (disabled), A, B], the divider sits under Header. A disabled
                        // entry at any later index gets no divider.
                        if (index == 0 && !entry.enabled) HorizontalDivider()
                    }
                    // A divider separates the screen's entries from Settings only when there is at
                    // least one entry and the last one is enabled. An empty list gives no divider,
                    // and so does a disabled last entry.
                    if (menuItems.isNotEmpty() && menuItems.last().enabled) HorizontalDivider()
                    // Settings and Sync are always the last two rows, whatever the screen passes
                    // in menuItems.
                    DropdownMenuItem(text = { Text("Settings") }, onClick = { expanded = false; onSettings() })
                    DropdownMenuItem(text = { Text("Sync") }, onClick = { expanded = false; onSync() })
                }
            },
        )
    }
}
