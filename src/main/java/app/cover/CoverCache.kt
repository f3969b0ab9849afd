/*
 * Keeps downloaded cover images in a covers folder under the app's files directory and hands out
 * content URIs for them. Each image is named by a content hash. Construction starts a settings
 * watcher and registers a network callback. refreshCovers walks every track row, runs a
 * CoverDownloadJob for each one that looks stale or missing, and paces those downloads.
 * lastCheckMs and settingsHash are shared with CacheRefreshJob and CoverDownloadJob, which move
 * lastCheckMs forward when settings change so that older attempts count as stale.
 */
package app.cover

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.artist.AvailabilityState
import app.diagnostics.ConnectivityCallback
import app.media.CoverApi
import app.prefs.SetCoverSyncPending
import app.prefs.settingsDataStore
import app.storage.ActionViewModel
import com.talnevo.musicplayer.data.db.MusicDatabase
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoverCache(
    internal val coverApi: CoverApi,
    internal val database: MusicDatabase,
    internal val viewModel: ActionViewModel,
    context: Context,
    private val scope: CoroutineScope
) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Set while a refresh runs, so a second caller that finds it set returns at once instead of
     * running a parallel pass.
     */
    private val isRefreshing = AtomicBoolean(false)
    private val coversDir = File(context.applicationContext.filesDir, "covers").apply { mkdirs() }
    /**
     * Cover attempts older than this count as stale; it stays 0 until a settings change is first
     * seen.
     */
    internal var lastCheckMs: Long = 0
    /**
     * Seeded from the current settings, so the flow's first emission of unchanged settings does
     * not move lastCheckMs.
     */
    internal var settingsHash: Int = viewModel.settings.value.hashCode()

    init {
        CacheRefreshJob(this).let { job -> scope.launch { job.run() } }
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            ConnectivityCallback(1, this)
        )
    }

    fun startPeriodicRefresh() {
        PeriodicRefreshJob(this).let { job -> scope.launch { job.run() } }
    }

    fun coverUriForFile(file: File): Uri =
        Uri.Builder()
            .scheme("content")
            .authority("com.talnevo.musicplayer.covers")
            .appendPath("file")
            .appendPath(Uri.encode(file.absolutePath))
            .build()

    /**
     * Returns null when no file exists for the hash, so callers never get a URI that points at a
     * missing cover.
     */
    fun coverUriForHash(hash: String): Uri? {
        val coverFile = coverFileForHash(hash)
        if (!coverFile.exists()) return null
        return Uri.Builder()
            .scheme("content")
            .authority("com.talnevo.musicplayer.covers")
            .appendPath("hash")
            .appendPath(hash)
            .build()
    }

    fun coverFileForHash(hash: String): File = File(coversDir, "$hash.png")

    suspend fun refreshCovers(maxPerSecond: Int, allowMobileData: Boolean) {
        if (!isRefreshing.compareAndSet(false, true)) return
        try {
            // maxPerSecond must be positive: 20 gives 50 ms between downloads, and 0 would throw
            // on the integer division.
            val delayMs = 1000L / maxPerSecond
            for (track in withContext(Dispatchers.IO) { database.trackDao().readTrackCoverRows() }) {
                // On a metered network the run stops without clearing the pending flag.
                if (!allowMobileData && connectivityManager.isActiveNetworkMetered) return
                val coverAttempt = track.coverLastAttemptEpochMs ?: 0L
                // A track is refreshed when settings changed after its last attempt, its cover is
                // not AVAILABLE, or its hash or file is missing. A null attempt time counts as 0,
                // so it is stale as soon as lastCheckMs is set.
                val needsRefresh = coverAttempt < lastCheckMs ||
                    track.coverState != AvailabilityState.AVAILABLE ||
                    track.coverHash == null ||
                    !coverFileForHash(track.coverHash).exists()
                if (needsRefresh) {
                    withContext(Dispatchers.IO) {
                        CoverDownloadJob(this@CoverCache, track.id, false).run()
                    }
                    // The pause follows only real downloads, so tracks that are already up to date
                    // are passed over without waiting.
                    delay(delayMs)
                }
            }
            viewModel.context.settingsDataStore.edit(SetCoverSyncPending(false, null) as suspend (MutablePreferences) -> Unit)
        } finally {
            // Cleared on every exit, including the metered-network return and exceptions, so that
            // later refreshes can start.
            isRefreshing.set(false)
        }
    }

    /**
     * Downloads run one after another with no pacing, and forceRefresh skips each job's staleness
     * and backoff checks.
     */
    suspend fun downloadCoversByIds(trackIds: ArrayList<Int>, forceRefresh: Boolean) {
        for (trackId in trackIds) {
            withContext(Dispatchers.IO) {
                CoverDownloadJob(this@CoverCache, trackId, forceRefresh).run()
            }
        }
    }
}
