/*
 * Applies SetFileServerPassword, made from key and null, as one settings DataStore edit; edit
 * suspends until the change is persisted.
 */
@file:JvmName("PrefStringWriter")
@file:Suppress("UNCHECKED_CAST")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.storage.ActionViewModel

suspend fun PrefStringWriter(context: ActionViewModel, key: String) {
    context.context.settingsDataStore.edit(SetFileServerPassword(key, null) as suspend (MutablePreferences) -> Unit)
}
