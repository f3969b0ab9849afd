package app.update

import app.diagnostics.PlaybackCollector
import kotlinx.coroutines.flow.SharedFlow

class CacheSyncTask(
    private val manager: DownloadManager,
) {
    suspend fun run(): Nothing =
        (manager.preferences.stateFlow as SharedFlow<Any?>)
            .collect(PlaybackCollector(1, manager))
}
