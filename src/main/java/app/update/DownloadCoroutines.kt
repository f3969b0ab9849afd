package app.update

import android.util.Log
import app.playback.PreCacheTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

// The coroutines that DownloadManager launches (its callers name them DownloadRestoreCoroutine,
// DownloadObserverCoroutine and EnqueueDownloadCoroutine).

/** On start, the database's cache marks are brought into line with the audio cache. */
suspend fun downloadRestoreCoroutine(manager: DownloadManager) {
    CacheReconciler(manager).reconcile()
}

/** Each cache key event (a span added or removed) updates that track's mark. */
suspend fun downloadObserverCoroutine(manager: DownloadManager) {
    CacheSyncTask(manager).run()
}

/** Downloads one track's stream into the audio cache under `track:<id>`, four at a time. */
suspend fun enqueueDownloadCoroutine(trackId: Int, manager: DownloadManager) {
    setStatus(manager, trackId, DownloadStatus.WAITING)
    manager.downloadQueue.withPermit {
        setStatus(manager, trackId, DownloadStatus.DOWNLOADING)
        try {
            val url = manager.settings.streamUrl(trackId)
            @Suppress("UNCHECKED_CAST")
            val preCache = PreCacheTask(manager.preferences, manager.context, url, "track:$trackId", null)
                as suspend CoroutineScope.() -> Any?
            withContext(Dispatchers.IO, preCache)
            setStatus(manager, trackId, DownloadStatus.COMPLETED)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("DownloadManager", "Download failed trackId=$trackId", e)
            setStatus(manager, trackId, DownloadStatus.FAILED)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun setStatus(manager: DownloadManager, trackId: Int, status: DownloadStatus) {
    (manager.statusFlow as MutableStateFlow<Map<Int, DownloadStatus>>).update { it + (trackId to status) }
}
