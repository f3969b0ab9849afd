/*
 * Compose screen that inspects the cache, holding the item list and a loading flag as remembered
 * state shared by every action. One LoadPagesTask run fills them on first composition. Refresh,
 * Clear All and each row's delete action receive the same state holders, so any of them can set
 * loading and replace the list. While loading is true a centred spinner replaces the list.
 * cachedItemRow formats one entry's timestamp and byte size and marks orphaned entries in the
 * error colour.
 */
package app.compose.util

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.di.AppContainer
import app.navigation.AppLocals
import app.ui.EffectAction
import app.ui2.AlbumPlayAction
import app.ui2.CacheInspectorItem
import app.ui2.LoadPagesTask
import java.text.DateFormat
import java.util.Date

// The audio cache inspector (ComposeHelpers.cacheScreen), the settings screen's "Cache" tab (app/ui2/PaddingContent's
// settings pager, page 3): "Cached Items: N", Refresh (AlbumPlayAction 0) and Clear All (AlbumPlayAction 1) in the
// error colour, a spinner while loading (LoadPagesTask), then the entries (app/ui2/FileListContent case 1).
@Suppress("UNCHECKED_CAST")
@Composable
fun cacheScreen() {
    val cacheManager = AppLocals.appContainerLocal.current as AppContainer
    val scope = rememberCoroutineScope()
    val items = remember { mutableStateOf<List<CacheInspectorItem>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    // Keyed on Unit, so the initial load runs once each time the screen enters composition and not
    // on recomposition. Later reloads come only from the buttons.
    LaunchedEffect(Unit) { LoadPagesTask(loading, cacheManager, items).run() }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Reads items.value, so the count follows every list replacement, even while the
            // spinner is shown.
            Text("Cached Items: " + items.value.size, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            // Refresh and Clear All build AlbumPlayAction from the same four values in different
            // orders. The order decides which constructor runs, so swapping these arguments swaps
            // the behaviour.
            Button(AlbumPlayAction(scope, loading, cacheManager, items) as () -> Unit, Modifier.padding(end = 8.dp)) { Text("Refresh") }
            Button(AlbumPlayAction(scope, cacheManager, loading, items) as () -> Unit,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)) { Text("Clear All") }
        }
        if (loading.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                // Each row reads its item by index from the current list, so the delete action
                // captures exactly the item shown in that row.
                items(items.value.size) { index ->
                    val item = items.value[index]
                    // EffectAction gets this row's item together with the shared scope, cache
                    // manager and both state holders, so deleting can refresh the whole list.
                    cachedItemRow(item, EffectAction(scope, cacheManager, item, loading, items, 2) as () -> Unit)
                    HorizontalDivider()
                }
            }
        }
    }
}

// One cache entry (ComposeHelpers.cachedItemRow): the track's title or "Unknown URL / Key" (ComposeActionLambda 12,
// bold in the error colour when orphaned), the key, last use and size (ComposeContentLambda 10), the "Orphaned" mark
// and the delete button (ItemContentProvider 18).
@Composable
fun cachedItemRow(item: CacheInspectorItem, onDelete: () -> Unit) {
    val context = LocalContext.current
    // SHORT style for both date and time in the device locale. lastTouchTimestamp is passed to
    // Date as epoch milliseconds.
    val dateText = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(item.lastTouchTimestamp))
    // Formats the byte count into a short unit string for the context's locale, for example
    // 1536000 bytes becomes about 1.5 MB.
    val sizeText = Formatter.formatShortFileSize(context, item.sizeBytes)
    val error = MaterialTheme.colorScheme.error
    ListItem(
        headlineContent = {
            Text(item.title ?: "Unknown URL / Key", color = if (item.isOrphaned) error else Color.Unspecified,
                fontWeight = if (item.isOrphaned) FontWeight.Bold else FontWeight.Normal)
        },
        supportingContent = {
            Column(verticalArrangement = Arrangement.Top) {
                Text("Key: " + item.key, style = MaterialTheme.typography.bodySmall)
                Text("Last used: $dateText | Size: $sizeText", style = MaterialTheme.typography.bodySmall)
            }
        },
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (item.isOrphaned) {
                    Icon(Icons.Filled.Warning, "Orphaned", Modifier.padding(end = 8.dp), tint = error)
                }
                // Deletion is left entirely to onDelete; the row itself holds no state.
                IconButton(onDelete) { Icon(Icons.Filled.Delete, "Delete") }
            }
        },
    )
}
