/*
 * Tests DownloadManager against audio served by BackendStub, an in-memory Room database and the
 * media cache owned by PlaybackOptions. Setup order matters: the settings store is cleared and
 * given the stub's URL, ActionViewModel is awaited until it reflects that URL, and only then are
 * the options and the manager built on it. A download counts as done only when the status map says
 * COMPLETED and the track row is marked cached. Lowering the cache limit evicts through
 * PlaybackOptions, and CacheReconciler then brings the database marks in line with the cache.
 */
package app.update

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackEntity
import app.media.CoverApi
import app.prefs.PrefIntWriter
import app.prefs.settingsDataStore
import app.storage.ActionViewModel
import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.SetServerUrl
import backend.BackendStub
import com.google.gson.Gson
import com.talnevo.musicplayer.data.db.MusicDatabase
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.cache.PlaybackOptions

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineDownloadTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the scope is cancelled in
     * tearDown.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    // The stub backend serves 400 KB of audio for tracks 1 to 3; track 9 has none (404).
    private val stub = BackendStub().apply {
        (1..3).forEach { id -> audio(id, ByteArray(400 * 1024) { (it + id).toByte() }) }
    }
    /**
     * Main-thread queries are allowed because the tests call the DAO straight from the test
     * thread, also inside waitUntil.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, MusicDatabase::class.java).allowMainThreadQueries().build()
    private val settings = runBlocking {
        // The settings store is one per process, so values left by earlier tests are cleared
        // first.
        context.settingsDataStore.edit { it.clear() }
        // The cast gives edit the suspend lambda type it takes.
        context.settingsDataStore.edit(SetServerUrl(stub.apiUrl(), null) as suspend (MutablePreferences) -> Unit)
        ActionViewModel(context, scope).also { vm ->
            withTimeout(5000) { vm.settings.first { it.serverUrl == stub.apiUrl() } }
        }
    }
    private val options = PlaybackOptions(context, settings, OkHttpClient())
    private val manager = DownloadManager(
        context, CoverApi(settings, OkHttpClient(), Gson()), options, db
    )

    init {
        // Rows for ids 1 to 9 exist so every enqueued id has a track row, including 9, which has
        // no audio.
        db.trackDao().insertAll((1..9).map {
            TrackEntity(it, "t$it", null, null, null, null, null, null, null, null, null,
                SourceType.TALNEVO, false, null, AvailabilityState.UNKNOWN, null, 0, null)
        })
    }

    @After
    fun tearDown() {
        scope.cancel()
        // Waits for the manager's own jobs to end, so no download is still writing when the cache
        // is released below.
        runBlocking { manager.scope.coroutineContext[Job]!!.cancelAndJoin() }
        options.getCache().release()
        (options.database as StandaloneDatabaseProvider).close()
        stub.close()
        db.close()
    }

    /**
     * null for an id that was never enqueued.
     */
    private fun status(id: Int) = (manager.statusFlow.value as Map<*, *>)[id]

    private fun waitUntil(what: String, check: () -> Boolean) {
        // 15_000_000_000 ns is 15 s; the check throws with the message once that deadline passes.
        val end = System.nanoTime() + 15_000_000_000
        while (!check()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun download(id: Int) {
        manager.enqueueTrack(id)
        waitUntil("track $id cached") {
            // Both conditions are needed: the status can read COMPLETED before the row's cached
            // mark is stored, or the other way round.
            status(id) == DownloadStatus.COMPLETED && db.trackDao().getTrackById(id).isCached
        }
        Thread.sleep(20) // the next download's spans are touched later
    }

    private fun lowerLimit(mb: Int) = runBlocking {
        // The written value is awaited below before eviction runs, so evictToLimit sees the new
        // limit.
        PrefIntWriter(settings, mb)
        waitUntil("max_cache_mb $mb") { settings.settings.value.maxAudioCacheMb == mb }
        PlaybackOptions.evictToLimit(options, "test")
        // Eviction only touches the cache; reconcile clears the marks of tracks whose data is
        // gone.
        CacheReconciler(manager).reconcile()
    }

    @Test
    fun enqueuedTrackIsDownloadedIntoTheCacheAndMarkedOnceOnly() {
        download(1)
        assertTrue(options.isFullyCached("track:1"))
        assertEquals("track:1", db.trackDao().getTrackById(1).cachedKey)

        manager.enqueueTrack(1)
        // Gives a second download time to start; the request count below then shows none was made.
        Thread.sleep(300)
        assertEquals(1, stub.requests().count { it == "stream:1" })
        assertEquals(DownloadStatus.COMPLETED, status(1))
    }

    @Test
    fun thePlayersDataSourceReadsADownloadedTrackFromTheCache() {
        download(1)
        val source = options.createFactory(context).createDataSource()
        // The URI is not fetched: the cache key track:1 selects the downloaded bytes.
        source.open(DataSpec.Builder().setUri("http://127.0.0.1:1/offline").setKey("track:1").build())
        // One byte larger than the file, so any extra byte read would show in n.
        val bytes = ByteArray(400 * 1024 + 1)
        var n = 0
        // Reads until read returns 0 or less, the end of input.
        while (true) n += source.read(bytes, n, bytes.size - n).takeIf { it > 0 } ?: break
        source.close()
        assertEquals(400 * 1024, n)
        // The stub fills track id's byte i with i + id, so byte 5 of track 1 is 6.
        assertEquals((5 + 1).toByte(), bytes[5])
    }

    @Test
    fun loweringTheLimitEvictsTheOldestAndReconcileClearsTheirMarks() {
        (1..3).forEach { download(it) }
        // Three 400 KiB tracks hold 1200 KiB; a 1 MB limit is below that but above 800 KiB, so
        // removing the oldest, track 1, is enough.
        lowerLimit(1)
        assertEquals(setOf("track:2", "track:3"), options.getCache().keys)
        assertFalse(db.trackDao().getTrackById(1).isCached)
        assertTrue(db.trackDao().getTrackById(2).isCached && db.trackDao().getTrackById(3).isCached)
    }

    @Test
    fun aLimitOfZeroClearsTheCacheAndEveryMark() {
        download(2)
        // A limit of 0 leaves room for nothing, so every cached track goes.
        lowerLimit(0)
        assertTrue(options.getCache().keys.isEmpty())
        assertFalse(db.trackDao().getTrackById(2).isCached)
    }

    @Test
    fun aFailedDownloadIsMarkedFailedAndNotCached() {
        manager.enqueueTrack(9)
        // Track 9 has no audio on the stub, so its request gets a 404.
        waitUntil("track 9 failed") { status(9) == DownloadStatus.FAILED }
        assertFalse(db.trackDao().getTrackById(9).isCached)
        assertFalse(options.isFullyCached("track:9"))
    }

    @Test
    fun parseTrackIdReadsTheKeyTheQueryAndThePath() {
        assertEquals(12, PlaybackOptions.parseTrackId("track:12"))
        // The id comes from the aid query value after its leading letter, e.g. a34 gives 34; the
        // path form below reads a56.mp3 the same way.
        assertEquals(34, PlaybackOptions.parseTrackId("http://h/s?x=1&aid=a34"))
        assertEquals(56, PlaybackOptions.parseTrackId("http://h/music/a56.mp3"))
    }
}
