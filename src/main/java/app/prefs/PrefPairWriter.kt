/*
 * Applies SetSelectedStreamer, made from key, value and a null third argument, as one edit of the
 * settings DataStore, suspending until it completes.
 */
@file:JvmName("PrefPairWriter")
@file:Suppress("UNCHECKED_CAST")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.storage.ActionViewModel

suspend fun PrefPairWriter(context: ActionViewModel, key: String, value: String) {
    context.context.settingsDataStore.edit(SetSelectedStreamer(key, value, null) as suspend (MutablePreferences) -> Unit)
}
