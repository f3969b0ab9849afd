package app.ui2

import app.di.AppContainer

private suspend fun statusRefreshCoroutine(container: AppContainer) {
    container.importer.adjustVolume(-1)
}
