@file:JvmName("PowerOnAction")

package app.ui2

import app.di.AppContainer
import app.streamer.RemoteCommand

/** The remote's "On" (ActionDispatcher 10): the selected streamer's power action. */
suspend fun PowerOnAction(container: AppContainer) {
    container.importer.lastActivityTime = System.currentTimeMillis()
    container.importer.getActiveSession()?.sendAction(RemoteCommand.POW_ON)
}
