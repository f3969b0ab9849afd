/*
 * Emits the general settings as a flat run of sibling composables, which the caller places in its
 * own layout. All values come from the AppSettings snapshot passed in, so nothing here keeps local
 * state. Changes to the cache limit and the theme are written through coroutines on
 * container.storage.scope. They show up here only when the caller passes a new settings value. The
 * sync and update buttons launch on the caller's scope instead. Their enabled state and labels
 * follow StateFlows collected here: queueManager.isLoading for the sync, and the three syncRepo
 * flows for the update.
 */
package app.ui.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.di.AppContainer
import app.prefs.AppSettings
import app.prefs.PrefIntWriter
import app.prefs.SetThemeMode
import app.prefs.ThemeMode
import app.prefs.settingsDataStore
import app.ui2.SyncSessionTask
import app.ui2.checkUpdates
import app.ui2.clearCache
import com.talnevo.musicplayer.data.UpdateInfo
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// UiHelpers.CacheSettingsSection (the settings' General tab): storage usage, the audio cache's limit, the last
// full sync and its button (app/ui2/SyncButtonContent 0), the covers note, the theme (Appearance) and the app
// update (checked on entry; app/ui2/SyncButtonContent 1 downloads and installs it).
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CacheSettingsSection(container: AppContainer, settings: AppSettings, usage: StorageUsage?, scope: CoroutineScope, snackbarHost: SnackbarHostState) {
    val typography = MaterialTheme.typography
    val fill = Modifier.fillMaxWidth()
    Text("Storage Usage", style = typography.titleMedium)
    if (usage != null) {
        StorageUsageSection(usage)
    }
    // Text that is not a whole number is dropped: toIntOrNull returns null and nothing is written.
    // For example, "12a" stores nothing, while "512" launches a write of 512.
    SettingsTextField("Max Audio Cache (MB)", settings.maxAudioCacheMb.toString(), { text ->
        text.toIntOrNull()?.let { mb -> container.storage.scope.launch { PrefIntWriter(container.storage, mb) } }
    }, fill, supportingText = { Text("Audio cache uses Media3 SimpleCache (LRU). Changing this value requires app restart to fully apply.") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
    // Zero or a negative value reads as never synced, so 0 gives "Last full sync: never". Any
    // other value is epoch milliseconds, formatted with the default locale and time zone.
    val lastSync = settings.lastFullSyncAtEpochMs
    Text("Last full sync: " + (if (lastSync > 0L) DateFormat.getDateTimeInstance().format(Date(lastSync)) else "never"), style = typography.bodySmall)
    // While isLoading is true the button is disabled and shows the spinner, so no second full sync
    // can start from here until the flag turns false.
    val syncing = container.queueManager.isLoading.collectAsState()
    // Each click builds a new SyncSessionTask with the caller's scope, container and snackbar
    // host, then invokes it inside the launched coroutine.
    Button(onClick = { scope.launch { SyncSessionTask(scope, container, snackbarHost)() } }, modifier = fill, enabled = !syncing.value) {
        if (syncing.value) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
            Text("Syncing...")
        } else {
            Text("Full sync")
        }
    }
    Spacer(Modifier.height(8.dp))
    Text("Note: Covers are updated on-demand (album open / playback) and deduplicated by SHA-256 hash.", style = typography.bodySmall)
    HorizontalDivider(Modifier.padding(vertical = 8.dp))
    Text("Appearance", style = typography.titleMedium)
    SingleChoiceSegmentedButtonRow(fill) {
        // One segment is drawn per ThemeMode entry, in declaration order. itemShape gets the index
        // and the entry count, so only the first and last segments get the outer rounded ends. The
        // label is the enum name with only its first letter upper-case.
        ThemeMode.entries.forEachIndexed { index, mode ->
            SegmentedButton(
                selected = settings.themeMode == mode,
                onClick = {
                    container.storage.scope.launch {
                        // The choice is written straight to the DataStore. The highlighted segment
                        // moves only when the new theme comes back in settings, because selected
                        // compares against settings.themeMode.
                        container.appContext.settingsDataStore.edit(SetThemeMode(mode, null) as suspend (MutablePreferences) -> Unit)
                    }
                },
                shape = SegmentedButtonDefaults.itemShape(index, ThemeMode.entries.size),
            ) { Text(mode.name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }) }
        }
    }
    HorizontalDivider(Modifier.padding(vertical = 8.dp))
    Text("App Update", style = typography.titleMedium)
    val updater = container.syncRepo
    // Each flow is collected as the concrete type the code below reads. A value of any other type
    // would fail the cast.
    val updateState = updater.updateInfoState.collectAsState() as State<UpdateInfo?>
    val downloading = updater.checkingState.collectAsState() as State<Boolean>
    val updateError = updater.downloadedFileState.collectAsState() as State<String?>
    // Keyed on Unit, so clearCache runs once when this section enters composition and not on
    // recompositions. It is cancelled if the section leaves first.
    LaunchedEffect(Unit) { clearCache(this, container) }
    val update = updateState.value
    // A non-null update switches the section to the download button. Its spinner and disabled
    // state follow checkingState.
    if (update != null) {
        Text("New version available: " + update.versionName + " (" + update.versionCode + ")")
        Button(onClick = { scope.launch { checkUpdates(scope, updateState, container) } }, enabled = !downloading.value) {
            if (downloading.value) {
                CircularProgressIndicator(Modifier.size(24.dp), color = MaterialTheme.colorScheme.primary, strokeWidth = 2.dp)
                Spacer(Modifier.width(8.dp))
                Text("Downloading...")
            } else {
                Text("Download & Install Update")
            }
        }
    } else {
        Text("App is up to date (Version 0.9.5)")
        Button(onClick = { scope.launch { clearCache(scope, container) } }, enabled = false) { Text("Check for updates") }
    }
    // The message from downloadedFileState is shown in the error colour under both branches
    // whenever it holds text.
    val message = updateError.value
    if (message != null) {
        Text(message, color = MaterialTheme.colorScheme.error, style = typography.bodySmall)
    }
}
