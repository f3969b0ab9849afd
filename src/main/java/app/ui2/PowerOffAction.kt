@file:JvmName("PowerOffAction")

package app.ui2

import app.di.AppContainer
import app.streamer.RemoteCommand

/** The remote's "Off" (ActionDispatcher 11): the selected streamer's power action. */
suspend fun PowerOffAction(container: AppContainer) {
    container.importer.lastActivityTime = System.currentTimeMillis()
    container.importer.getActiveSession()?.sendAction(RemoteCommand.POW_OFF)
}
