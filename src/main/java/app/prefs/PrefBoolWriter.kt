/*
 * Runs SetFileServerUser, built from key and a null second argument, as one edit of the settings
 * DataStore.
 */
@file:JvmName("PrefBoolWriter")
@file:Suppress("UNCHECKED_CAST")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.storage.ActionViewModel

suspend fun PrefBoolWriter(context: ActionViewModel, key: String) {
    context.context.settingsDataStore.edit(SetFileServerUser(key, null) as suspend (MutablePreferences) -> Unit)
}
