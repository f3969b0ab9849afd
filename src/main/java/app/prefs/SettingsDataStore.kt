package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The `settings` DataStore of SettingsStore, as the Kotlin callers name it. */
@Suppress("UNCHECKED_CAST")
val Context.settingsDataStore: DataStore<Preferences>
    get() = SettingsStore.getSettingsDataStore(this) as DataStore<Preferences>
