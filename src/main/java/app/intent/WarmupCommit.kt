package app.intent

import app.di.AppContainer

class WarmupCommit(
    private val container: AppContainer,
    private val trackId: Int,
) {
    suspend fun run() {
        container.importer.adjustVolume(trackId)
    }
}
