/*
 * Applies SetMaxCacheMb, made from value and null, as one settings DataStore edit; this code
 * checks no range on value.
 */
@file:JvmName("PrefIntWriter")
@file:Suppress("UNCHECKED_CAST")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.storage.ActionViewModel

suspend fun PrefIntWriter(context: ActionViewModel, value: Int) {
    context.context.settingsDataStore.edit(SetMaxCacheMb(value, null) as suspend (MutablePreferences) -> Unit)
}
