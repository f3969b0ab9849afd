/*
 * Runs a library sync in the running application against a BackendStub that serves empty artist,
 * genre, album and radio lists and two tracks, of which only track 1 has a cover. The test points
 * the stored server URL at the stub and waits for the container's settings to carry it. It then
 * starts the stats load the way a screen does and polls the track rows until both cover states
 * settle. Finally it reads the stored cover file by the row's hash and checks that the app scope
 * is still active.
 */
package app.cover

import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.artist.AvailabilityState
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import backend.BackendStub
import com.talnevo.musicplayer.TalnevoMusicPlayerApp
import com.talnevo.musicplayer.data.api.dto.TrackDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A sync in the running app: the cover refresh it starts runs on the container's main-thread scope. */
@RunWith(RobolectricTestRunner::class)
class CoverRefreshTest {
    /**
     * A getter rather than a stored value, so each test reads the application Robolectric created
     * for it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TalnevoMusicPlayerApp
    private val backend = BackendStub()

    @After
    fun stop() {
        // Clears the settings so the server URL written here does not reach the next test's
        // container.
        runBlocking { app.settingsDataStore.edit { it.clear() } }
        backend.close()
    }

    @Test
    fun aSyncFetchesAndStoresTheServedCoversAndTheAppScopeRunsOn() {
        val png = byteArrayOf(-119, 80, 78, 71, 9)
        listOf("artists", "genres", "albums", "radios").forEach { backend.library(it, emptyList<Any>()) }
        backend.library("tracks", listOf(TrackDto(1, "A"), TrackDto(2, "B"))).cover(1, png)
        val c = app.appContainer()
        @Suppress("UNCHECKED_CAST")
        runBlocking { app.settingsDataStore.edit { it[PreferenceKeys.serverUrlKey as Preferences.Key<String>] = backend.apiUrl() } }
        // Waits for the container's settings flow to hold the stub's URL, so the sync below talks
        // to the stub.
        until { c.storage.settings.value.serverUrl == backend.apiUrl() }

        // The sync as a screen starts it, on the main thread
        runBlocking { c.queueManager.loadLibraryStats() }

        fun row(id: Int) = runBlocking(Dispatchers.IO) { c.database.trackDao().getTrackById(id) }
        // Track 2 has no served cover and must end ABSENT, while track 1 must end AVAILABLE; both
        // must settle before the file is read.
        until { row(2).coverState == AvailabilityState.ABSENT && row(1).coverState == AvailabilityState.AVAILABLE }
        assertArrayEquals(png, c.playlistRepo.coverFileForHash(row(1).coverHash).readBytes())
        assertTrue(c.appScope.isActive)
    }

    private fun until(condition: () -> Boolean) {
        // Ten-second deadline. Each pass advances the main looper by 10 ms so main-thread
        // coroutines make progress, then sleeps 5 ms so IO threads can run.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }
}
