package app.playback

class ConfigRefresher(
    private val connection: PlaybackConnection,
) {

    suspend fun refresh() {
        val engine = connection.client
        val appState = engine.queueController.loadSettings()
        connection.pendingMediaId = appState.activeNamedPlaylistId
        connection.publishState()
    }
}

/** The player-state store (MediaQueueController) under the name ConfigRefresher reads it by. */
val app.di.AppContainer.queueController: app.media.MediaQueueController get() = lyricsSource
