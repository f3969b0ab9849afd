/*
 * Starts an update download by setting the sync repository's checkingFlow to true and its
 * downloadedFileFlow to null. It then runs the download coroutine for the current update info on
 * the IO dispatcher.
 */
package app.ui2

import androidx.compose.runtime.State
import app.di.AppContainer
import app.update.DownloadUpdateCoroutine
import com.talnevo.musicplayer.data.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun checkUpdates(scope: CoroutineScope, updateState: State<UpdateInfo?>, container: AppContainer) {
    val repo = container.syncRepo
    // This cast throws when the state holds null, so call this only while an update is present.
    val value = updateState.value as UpdateInfo
    val downloading = repo.checkingFlow
    downloading.value = true
    val downloadError = repo.downloadedFileFlow
    downloadError.value = null
    withContext(Dispatchers.IO) { (DownloadUpdateCoroutine(value, repo, null) as suspend CoroutineScope.() -> Unit)(this) }
}
