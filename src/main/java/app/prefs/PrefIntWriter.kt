package app.prefs

import app.dispatch.NotificationDispatcher
import o0.c_2

suspend fun PrefIntWriter(context: NotificationDispatcher, value: Int) {
    c_2.r(SettingsStore.getSettingsDataStore2(context.appContext), SetMaxCacheMb(value, null))
}
