@file:JvmName("ToggleAction")

package app.ui2

import app.di.AppContainer
import app.streamer.RemoteCommand

/** The remote's "Toggle" (ActionDispatcher 12): the selected streamer's power action. */
suspend fun ToggleAction(container: AppContainer) {
    container.importer.lastActivityTime = System.currentTimeMillis()
    container.importer.getActiveSession()?.sendAction(RemoteCommand.POW_TGL)
}
