package app.ui2

import app.di.AppContainer
import com.talnevo.musicplayer.data.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkUpdates(scope: CoroutineScope, updateState: P.U0_2, container: AppContainer) {
    val repo = container.syncRepo
    val value = updateState.getValue() as UpdateInfo
    val downloading = repo.downloading
    downloading.k(null, true)
    val downloadError = repo.downloadError
    downloadError.j(null)
    withContext(Dispatchers.IO) { downloadUpdateCoroutine(value, repo) }
}
