/*
 * Applies SetApiPassword, made from key and null, as one settings DataStore edit, suspending until
 * it completes.
 */
@file:JvmName("PrefRemover")
@file:Suppress("UNCHECKED_CAST")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.storage.ActionViewModel

suspend fun PrefRemover(context: ActionViewModel, key: String) {
    context.context.settingsDataStore.edit(SetApiPassword(key, null) as suspend (MutablePreferences) -> Unit)
}
