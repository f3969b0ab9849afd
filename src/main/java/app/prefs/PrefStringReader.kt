package app.prefs

import app.dispatch.NotificationDispatcher
import o0.c_2

suspend fun PrefStringReader(context: NotificationDispatcher, key: String) {
    c_2.r(SettingsStore.getSettingsDataStore2(context.appContext), SetBackendUser(key, null))
}
