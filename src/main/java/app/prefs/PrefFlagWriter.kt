/*
 * Applies SetServerUrl, made from key and null, as one settings DataStore edit, suspending until
 * it completes.
 */
@file:JvmName("PrefFlagWriter")
@file:Suppress("UNCHECKED_CAST")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.storage.ActionViewModel

suspend fun PrefFlagWriter(context: ActionViewModel, key: String) {
    context.context.settingsDataStore.edit(SetServerUrl(key, null) as suspend (MutablePreferences) -> Unit)
}
