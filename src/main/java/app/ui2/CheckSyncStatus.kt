@file:JvmName("CheckSyncStatus")

package app.ui2

import app.di.AppContainer

/** The remote's "Reboot" (ActionDispatcher 9): the selected streamer reboots. */
suspend fun CheckSyncStatus(container: AppContainer) {
    container.importer.lastActivityTime = System.currentTimeMillis()
    container.importer.getActiveSession()?.reboot()
}
