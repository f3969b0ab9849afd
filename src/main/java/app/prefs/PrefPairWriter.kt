package app.prefs

import app.dispatch.NotificationDispatcher
import o0.c_2

suspend fun PrefPairWriter(context: NotificationDispatcher, key: String, value: String) {
    c_2.r(SettingsStore.getSettingsDataStore2(context.appContext), SetSelectedStreamer(key, value, null))
}
