package app.prefs

import app.diagnostics.FlowOperator
import app.dispatch.NotificationDispatcher
import app.paging.DataStoreSchema
import m5.a0_2

suspend fun PrefsLoader(context: NotificationDispatcher) {
    val holder = SettingsStore.getSettingsDataStore2(context.appContext)
    val pairs = holder.store.dataFlow()
    // wrap the settings flow with the shared handler before collecting it
    val guarded = FlowOperator(pairs, 1, DataStoreSchema(3, 1, null))
    a0_2.h(guarded) { prefs -> app.prefs.LoadAppSettingsSuspend(prefs) }
}
