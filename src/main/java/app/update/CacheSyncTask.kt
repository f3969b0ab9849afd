package app.update

import app.diagnostics.PlaybackCollector

class CacheSyncTask(
    private val manager: DownloadManager,
) {
    suspend fun run(): Nothing =
        manager.preferences.stateFlow
            .collect(PlaybackCollector(1, manager))
}
