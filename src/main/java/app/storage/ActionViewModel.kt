package app.storage

import android.content.Context
import app.prefs.AppSettings
import app.prefs.PrefsLoader
import app.prefs.SettingsDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The settings holder (AppContainer's `storage`): the DataStore `settings` read into one
 * [AppSettings] state. Its callers name the same flow `settingsState`, `settings` and `settingsFlow`.
 */
class ActionViewModel(@JvmField val context: Context, @JvmField val scope: CoroutineScope) {
    @JvmField
    val settingsState: MutableStateFlow<AppSettings> = MutableStateFlow(
        AppSettings(
            "https://server.example/bms.fcgi", "API_PASSWORD_PLACEHOLDER", "user", "", "user", "",
            1024, 0L, false, SettingsDefaults.defaultThemeMode, null, null
        )
    )

    @JvmField
    val settings: StateFlow<AppSettings> = settingsState

    @JvmField
    val settingsFlow: StateFlow<AppSettings> = settingsState

    init {
        scope.launch { PrefsLoader(this@ActionViewModel) }
    }
}
