package app.cover

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackEntity
import app.diagnostics2.ErrorType
import app.diagnostics2.ServerTestResult
import app.diagnostics2.await
import app.diagnostics2.fileServerTest
import app.media.CoverApi
import app.prefs.AuthInterceptor
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import app.storage.ActionViewModel
import backend.BackendStub
import com.google.gson.Gson
import com.talnevo.musicplayer.data.api.dto.AlbumDto
import com.talnevo.musicplayer.data.api.dto.ArtistDto
import com.talnevo.musicplayer.data.api.dto.GenreDto
import com.talnevo.musicplayer.data.api.dto.RadioDto
import com.talnevo.musicplayer.data.api.dto.TrackDto
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.cache.PlaybackOptions

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The stub accepts user "u", password "p" and API password "secret", which are api()'s
     * defaults. Tests pass other values to provoke failures.
     */
    private val stub = BackendStub().auth("u", "p", "secret")
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Main-thread queries are allowed because the tests call DAO methods directly from the
     * runBlocking test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, MusicDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Fixed bytes served as cover 1, which are compared byte for byte with the stored file and the
     * URI.
     */
    private val png = byteArrayOf(-119, 80, 78, 71, 1, 2, 3)

    @After
    fun tearDown() {
        scope.cancel()
        db.close()
        stub.close()
    }

    /**
     * Casts a preferences key to a typed one, so the edits below can assign String or Int values.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> key(k: Preferences.Key<*>) = k as Preferences.Key<T>

    /** The settings holder pointed at the stub, and the API client as the app's ProviderFactory builds it. */
    private fun api(backendPassword: String = "p", apiPassword: String = "secret"): CoverApi = runBlocking {
        // The store is cleared first, so only these four keys and no earlier test's values reach
        // the view model.
        context.settingsDataStore.edit {
            it.clear()
            it[key<String>(PreferenceKeys.serverUrlKey)] = stub.apiUrl()
            it[key<String>(PreferenceKeys.apiPasswordKey)] = apiPassword
            it[key<String>(PreferenceKeys.backendUserKey)] = "u"
            it[key<String>(PreferenceKeys.backendPasswordKey)] = backendPassword
        }
        val vm = ActionViewModel(context, scope)
        // Without this wait, the client could send requests with the previous URL or password,
        // because the settings flow updates asynchronously.
        withTimeout(5000) { vm.settings.first { it.serverUrl == stub.apiUrl() && it.backendPassword == backendPassword } }
        // Two application interceptors are added, plus one network interceptor, which runs after
        // the application ones on every network request.
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(vm, 0))
            .addInterceptor(AuthInterceptor(vm, 2))
            .addNetworkInterceptor(AuthInterceptor(vm, 1))
            .build()
        CoverApi(vm, client, Gson())
    }

    /**
     * The last three values match the ids 7, 3 and 5 that the sync test gives the genre, album and
     * artist.
     */
    private fun track(id: Int) = TrackDto(id, "Track $id", 1, null, 2, null, 7, 3, 5)

    @Test
    fun fullSyncFillsTheDatabaseAndKeepsEachTracksLocalColumns() = runBlocking {
        stub.library("artists", listOf(ArtistDto(5, "Artist")))
            .library("genres", listOf(GenreDto(7, "Jazz")))
            .library("albums", listOf(AlbumDto(3, "Album", 1, "Artist")))
            .library("tracks", (1..501).map(::track))
            .library("radios", listOf(RadioDto(9, "Radio", "http://radio.example/live")))
        val api = api()
        // Row 1 exists before the sync with local values: duration 180000, cover hash "abc",
        // AVAILABLE, cached true, and cache key "key1".
        db.trackDao().insertAll(listOf(TrackEntity(1, "old", null, null, null, 180000, null, null, null, null, null,
            SourceType.TALNEVO, true, "abc", AvailabilityState.AVAILABLE, 42L, 0, "key1")))
        val cache = CoverCache(api, db, api.authHeaders, context, TestScope())
        val options = PlaybackOptions(api, db, api.authHeaders, cache, TestScope())

        val stats = options.loadLibraryStats()

        assertEquals(listOf(1, 1, 1, 501, 1), with(stats) { listOf(artistsCount, genresCount, albumsCount, tracksCount, radiosCount) })
        // 501 tracks took two "tracks" requests from the stub.
        assertEquals(2, stub.requests().count { it == "tracks" })
        assertEquals(501, db.trackDao().count())
        val kept = db.trackDao().getTrackById(1)
        // Title and album id now come from the backend ("Track 1", 3), while the other five values
        // are those of the earlier row.
        assertEquals(listOf<Any?>("Track 1", 3, 180000, "abc", AvailabilityState.AVAILABLE, true, "key1"),
            listOf(kept.title, kept.albumId, kept.durationMs, kept.coverHash, kept.coverState, kept.isCached, kept.cachedKey))
        assertEquals("Radio", db.radioDao().observeRadios().first().single().name)
        // Waits until the stored last-sync time equals the one the stats report, then expects the
        // cover sync to be marked pending.
        val settings = withTimeout(5000) { api.authHeaders.settings.first { it.lastFullSyncAtEpochMs == stats.lastSyncAt } }
        assertEquals(true, settings.isCoverSyncPending)
        assertEquals(false, options.isLoading.value)
    }

    @Test
    fun coversAreFetchedStoredAndServedByUri() = runBlocking {
        stub.cover(1, png)
        val api = api()
        // Tracks 1 and 2 exist only as mapped rows, without a library sync. Only track 1 has a
        // cover on the stub.
        db.trackDao().insertAll(listOf(1, 2).map { TrackDto(it, "T$it") }
            .map { app.mapping.TrackRowMapper.toRow(it, null, null, null) })
        val cache = CoverCache(api, db, api.authHeaders, context, scope)

        cache.refreshCovers(1000, true)

        val row = db.trackDao().getTrackById(1)
        assertEquals(AvailabilityState.AVAILABLE, row.coverState)
        assertArrayEquals(png, cache.coverFileForHash(row.coverHash).readBytes())
        val uri = cache.coverUriForHash(row.coverHash)!!
        assertArrayEquals(png, context.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
        // Track 2 has no cover on the stub, so it is marked ABSENT, and that took two cover:2
        // requests.
        assertEquals(AvailabilityState.ABSENT, db.trackDao().getTrackById(2).coverState)
        assertEquals(2, stub.requests().count { it == "cover:2" })
        // A finished refresh clears the pending flag that the sync set.
        assertEquals(false, withTimeout(5000) { api.authHeaders.settings.first { !it.isCoverSyncPending } }.isCoverSyncPending)
    }

    @Test
    fun aMissingCoverIsRetriedAfterADayAndAFailedOneAfterItsBackoff() = runBlocking {
        // Cover 3 answers HTTP 500, which counts as a temporary failure rather than a missing
        // cover.
        stub.coverStatus(3, 500)
        val api = api()
        db.trackDao().insertAll(listOf(2, 3).map { app.mapping.TrackRowMapper.toRow(TrackDto(it, "T$it"), null, null, null) })
        val cache = CoverCache(api, db, api.authHeaders, context, scope)
        suspend fun fetch(id: Int) = CoverDownloadJob(cache, id, false).run()

        // The first fetch of 2 makes two requests and the first fetch of 3 makes one. The repeated
        // fetches make none, because the results are too recent.
        fetch(2); fetch(3); fetch(2); fetch(3)
        assertEquals(listOf("cover:2", "cover:2", "cover:3"), stub.requests().filter { it.startsWith("cover") })
        assertEquals(1, db.trackDao().getTrackById(3).coverFailCount)
        assertEquals(AvailabilityState.TEMP_ERROR, db.trackDao().getTrackById(3).coverState)

        // 25 hours ago, which is more than a day.
        val dayAgo = System.currentTimeMillis() - 25 * 60 * 60 * 1000L
        db.trackDao().markCover(2, null, AvailabilityState.ABSENT, dayAgo, 0)
        // TEMP_ERROR with fail count 0, marked 31 seconds ago, which is enough for this retry.
        db.trackDao().markCover(3, null, AvailabilityState.TEMP_ERROR, System.currentTimeMillis() - 31_000L, 0)
        // Both retries return null, because neither track has a cover on the stub.
        assertNull(fetch(2))
        assertNull(fetch(3))
        // The retry of 2 made two more requests (2 + 2 = 4), and the retry of 3 made one (1 + 1 =
        // 2).
        assertEquals(4, stub.requests().count { it == "cover:2" })
        assertEquals(2, stub.requests().count { it == "cover:3" })
    }

    @Test
    fun connectionTestPassesAgainstTheServer() = runBlocking {
        stub.library("artists", listOf(ArtistDto(5, "Artist"))).library("tracks", listOf(track(1))).audio(1, ByteArray(10))
        assertEquals(ServerTestResult(true, true, null, null), fileServerTest(api()))
        // The connection test makes exactly three requests, in order: artists, tracks, then a
        // stream of the first track.
        assertEquals(listOf("artists", "tracks", "stream:1"), stub.requests())
    }

    @Test
    fun aWrongBackendPasswordIsRefusedAndReportedAsTheBackendUser() = runBlocking {
        stub.library("artists", listOf<ArtistDto>())
        val result = fileServerTest(api(backendPassword = "wrong"))
        // A wrong backend password yields HTTP 401, which is reported as a backend-user error with
        // the server's message.
        assertEquals(ServerTestResult(false, false, ErrorType.BACKEND_USER, "HTTP 401: unauthorized"), result)
    }

    @Test
    fun aWrongApiPasswordIsReportedAsTheApiPassword() = runBlocking {
        stub.library("artists", listOf<ArtistDto>())
        val result = fileServerTest(api(apiPassword = "wrong"))
        assertEquals(ErrorType.API_PASSWORD, result.errorType)
    }

    @Test
    fun backendAuthGoesOnlyToItsServerAndFileServerAuthComesFromTheUrl() = runBlocking {
        val api = api()
        // A second server with its own login and no API password. use closes it when the block
        // ends.
        BackendStub().auth("fs", "pw", null).audio(1, ByteArray(3)).use { files ->
            suspend fun head(url: String) = api.client.newCall(okhttp3.Request.Builder().url(url).head().build()).await().use { it.code }
            val stream = files.apiUrl() + "?req=stream&aid=a1"
            // A plain URL gets 401, showing the client did not send the first stub's backend login
            // to this server.
            assertEquals(401, head(stream))
            // The same URL with fs:pw in its user part is accepted.
            assertEquals(200, head(stream.replace("http://", "http://fs:pw@")))
        }
    }

    @Test
    fun aSettingsChangeMakesAKnownAbsentCoverStale() = runBlocking {
        val api = api()
        db.trackDao().insertAll(listOf(app.mapping.TrackRowMapper.toRow(TrackDto(2, "T2"), null, null, null)))
        val cache = CoverCache(api, db, api.authHeaders, context, scope)
        // The first run records track 2's cover as absent, which takes two cover:2 requests.
        CoverDownloadJob(cache, 2, false).run()
        context.settingsDataStore.edit { it[key<Int>(PreferenceKeys.maxCacheMbKey)] = 5 }
        // Waits until the settings flow shows the new cache limit, so the second run sees the
        // change.
        withTimeout(5000) { api.authHeaders.settings.first { it.maxAudioCacheMb == 5 } }

        CoverDownloadJob(cache, 2, false).run()
        // Four requests means the second run fetched again instead of reusing the recorded
        // absence.
        assertEquals(4, stub.requests().count { it == "cover:2" })
    }
}
