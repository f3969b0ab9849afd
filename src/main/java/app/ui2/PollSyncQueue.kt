@file:JvmName("PollSyncQueue")

package app.ui2

import app.di.AppContainer

/** The remote's "Vol+" (ActionDispatcher 8; "Vol-" is 14, StatusRefreshCoroutine): one volume step up. */
suspend fun PollSyncQueue(container: AppContainer) {
    container.importer.adjustVolume(1)
}
