/*
 * Feeds each Preferences from the settings DataStore's data flow to LoadAppSettingsSuspend; an
 * IOException becomes one empty Preferences, other errors propagate.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.storage.ActionViewModel
import java.io.IOException
import kotlinx.coroutines.flow.catch

suspend fun PrefsLoader(context: ActionViewModel) {
    val holder = context.context.settingsDataStore
    val pairs = holder.data
    // wrap the settings flow with the shared handler before collecting it
    val guarded = pairs.catch { error -> if (error is IOException) emit(emptyPreferences()) else throw error }
    // Once catch emits the empty Preferences the flow ends and collect returns; otherwise it
    // returns only when the flow ends or is cancelled.
    @Suppress("UNCHECKED_CAST")
    guarded.collect { prefs -> (app.prefs.LoadAppSettingsSuspend(context, null) as suspend (Preferences) -> Unit)(prefs) }
}
