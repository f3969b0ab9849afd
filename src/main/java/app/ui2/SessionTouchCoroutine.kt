/*
 * Stores the current time as the importer's last activity time. If the importer returns an active
 * session, it sends that session the SEL_INPUT command.
 */
@file:JvmName("SessionTouchCoroutine")

package app.ui2

import app.di.AppContainer
import app.streamer.RemoteCommand

suspend fun sessionTouchCoroutine(container: AppContainer) {
    container.importer.lastActivityTime = System.currentTimeMillis()
    container.importer.getActiveSession()?.sendAction(RemoteCommand.SEL_INPUT)
}
