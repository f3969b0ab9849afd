/*
 * Hands c_2.r the second settings DataStore and a SetConnection built from entry.
 */
package app.prefs

import app.dispatch.NotificationDispatcher
import o0.c_2

suspend fun PrefEntryWriter(context: NotificationDispatcher, entry: PrefEntry) {
    c_2.r(SettingsStore.getSettingsDataStore2(context.appContext), SetConnection(entry, null))
}
