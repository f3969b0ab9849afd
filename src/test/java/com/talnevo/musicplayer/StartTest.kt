/*
 * Runs the whole app in Robolectric against BackendStub and StreamerStub and prints each step. The
 * library responses and the settings come first; the playback service's binder is then registered
 * for bindService before MainActivity starts, so the activity's connection reaches that service.
 * The host draws no frames, so the test reads Compose semantics and runs layout itself, presses
 * "Sync now" through its click action, then waits for discovery and sends a volume key. stop
 * clears the process-wide settings and cancels the app's scope.
 */
package com.talnevo.musicplayer

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.media3.session.MediaLibraryService
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import backend.BackendStub
import com.talnevo.musicplayer.data.api.dto.AlbumDto
import com.talnevo.musicplayer.data.api.dto.ArtistDto
import com.talnevo.musicplayer.data.api.dto.GenreDto
import com.talnevo.musicplayer.data.api.dto.RadioDto
import com.talnevo.musicplayer.data.api.dto.TrackDto
import com.talnevo.musicplayer.playback.PlaybackService
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import streamer.StreamerStub

/**
 * The start command (README): the app in Robolectric, the Android host, against the stand-ins of
 * stubs/, with the settings pointed at them. It prints what the app did and shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend = BackendStub()
    /**
     * The streamer is started as the test class is constructed, before any test code runs.
     */
    private val streamer = StreamerStub().start()

    @After
    fun stop() {
        // The settings store is one per process: the next test starts without this run's settings
        runBlocking { RuntimeEnvironment.getApplication().settingsDataStore.edit { it.clear() } }
        (RuntimeEnvironment.getApplication() as TalnevoMusicPlayerApp).appContainer().appScope.cancel()
        streamer.close()
        backend.close()
    }

    private fun say(line: String) = println("[start] $line")

    /**
     * Runs the main looper's pending tasks on each round so main-thread work can progress; fails
     * after 10 s.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun appStartsThroughItsChainAgainstTheStandIns() {
        // Set first, before the app's container is fetched.
        System.setProperty("streamer.discovery.host", "127.0.0.1")
        val app = RuntimeEnvironment.getApplication() as TalnevoMusicPlayerApp
        val container = app.appContainer()
        backend.library("artists", listOf(ArtistDto(7, "Miles"), ArtistDto(8, "Coltrane")))
            .library("genres", listOf(GenreDto(4, "Jazz")))
            .library("albums", listOf(AlbumDto(1, "Kind of Blue", 1, "Miles"), AlbumDto(3, "Giant Steps", 1, "Coltrane")))
            .library("tracks", listOf(TrackDto(11, "So What", 1, null, null, null, 4, 1, 7), TrackDto(31, "Naima", 1, null, null, null, 4, 3, 8)))
            .library("radios", listOf(RadioDto(1, "Jazz Radio", backend.url() + "/radio1")))
        say("application ${app.javaClass.simpleName} created its AppContainer (database ${container.database.openHelper.databaseName})")
        // The preference keys are cast to String keys so edit accepts the assignments.
        @Suppress("UNCHECKED_CAST")
        runBlocking {
            app.settingsDataStore.edit {
                it[PreferenceKeys.serverUrlKey as Preferences.Key<String>] = backend.apiUrl()
                it[PreferenceKeys.selectedStreamerIpKey as Preferences.Key<String>] = "127.0.0.1"
                it[PreferenceKeys.selectedStreamerNameKey as Preferences.Key<String>] = streamer.name
            }
        }
        // Waits until the app's storage reflects the server URL, before the service and the
        // activity are created.
        until { container.storage.settings.value.serverUrl == backend.apiUrl() }
        say("settings: server_url=${backend.apiUrl()}, selected streamer 127.0.0.1")

        val service = Robolectric.buildService(PlaybackService::class.java).create()
        // Robolectric does not start services on bind: this maps the service's component to the
        // binder of the instance created above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
            service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        say("PlaybackService created its media session")

        // setup drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        say("MainActivity resumed; its window shows ${content.javaClass.simpleName}")
        // single requires the service to hold exactly one session; more than one connected
        // controller is the wait condition.
        until { service.get().sessions.single().connectedControllers.size > 1 }
        say("the app's PlaybackConnection is connected to the session")

        // The home screen: what its semantics hold (top bar, tabs, the empty-library card), then the card's
        // "Sync now" pressed, and the first rows of the synced library
        val root = (content as ViewGroup).getChildAt(0) as ViewRootForTest
        // With merging on, the texts of a row's children come as one node, so e.g. an album row
        // reads "Kind of Blue Miles".
        fun nodes() = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        // A node's text parts are joined with spaces and newlines flattened, so multi-line labels
        // compare as one string.
        fun texts() = nodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text.replace("\n", " ") } }
        fun frames(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                // Each round advances the main looper by 16 ms.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
                // The host draws no frames: measure and lay out as a frame would
                root.measureAndLayoutForTest()
                // The timeout message lists the texts on screen at that moment.
                check(System.currentTimeMillis() < end) { "timed out: " + texts() }
                Thread.sleep(5)
            }
        }
        frames { "Sync now" in texts() }
        say("home shows: ${texts().joinToString(" | ")}")
        // The node whose only text is "Sync now" is clicked through its semantics action, not a
        // touch.
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Sync now" }.config[SemanticsActions.OnClick].action!!.invoke()
        frames { "Kind of Blue Miles" in texts() }
        say("after Sync now it shows: ${texts().joinToString(" | ")}")
        // Discovery has found at least one streamer once this list is non-empty.
        until { container.streamerConnection.streamers.value.isNotEmpty() }
        say("discovery found: ${container.streamerConnection.streamers.value.joinToString { it.name + " at " + it.ip }}")

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        // The key down is enough to raise the streamer's volume above 50, before the key is
        // released.
        until { streamer.volume > 50 }
        activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
        say("volume key up: the streamer's volume is ${streamer.volume}")
        // The service was created by hand, so it is destroyed by hand.
        service.destroy()
    }
}
