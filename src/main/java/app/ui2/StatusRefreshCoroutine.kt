/*
 * Calls the importer's adjustVolume with minus one.
 */
@file:JvmName("StatusRefreshCoroutine")

package app.ui2

import app.di.AppContainer

suspend fun statusRefreshCoroutine(container: AppContainer) {
    container.importer.adjustVolume(-1)
}
