/*
 * Starts PlaybackService with a StreamerStub running and a MediaBrowser connected to its session.
 * It checks what happens when the selected streamer IP setting is written or cleared. The session
 * shows two volume buttons while a streamer is selected and none after the setting is cleared. The
 * session player's isPlaying and the service's remoteAudioKeepAlive follow the state that the
 * StreamerStub reports. Selecting the streamer turns off the local player's playWhenReady. Waits
 * use until, which idles the main looper without moving its clock, and tearDown clears the
 * settings so no selection carries over.
 */
package com.talnevo.musicplayer.playback

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import app.playback.PlayerStateStoreKt
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import com.talnevo.musicplayer.TalnevoMusicPlayerApp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import streamer.StreamerStub

/** PlaybackService's remote-session jobs with the streamer stand-in selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TalnevoMusicPlayerApp::class)
class RemoteSessionTest {
    private val app get() = RuntimeEnvironment.getApplication() as TalnevoMusicPlayerApp
    /**
     * A new StreamerStub starts with each test instance and is closed in tearDown.
     */
    private val stub = StreamerStub().start()
    private var service: ServiceController<PlaybackService>? = null

    // The `player_state` delegate keeps an earlier test's store, whose queue the service would restore onto the stand-in
    @Before
    fun freshPlayerState() = PlayerStateStoreKt.playerStateStoreDelegate.javaClass.getDeclaredField("INSTANCE")
        .apply { isAccessible = true }.set(PlayerStateStoreKt.playerStateStoreDelegate, null)

    @After
    fun tearDown() {
        // Clearing the settings deselects the streamer before the service and the app's jobs are
        // stopped.
        runBlocking { app.settingsDataStore.edit { it.clear() } }
        service?.destroy()
        app.appContainer.appScope.cancel()
        stub.close()
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    /**
     * The key is cast to a String key without a check, hence the suppression. The IP written is
     * the loopback address.
     */
    @Suppress("UNCHECKED_CAST")
    private fun selectStreamer() =
        runBlocking { app.settingsDataStore.edit { it[PreferenceKeys.selectedStreamerIpKey as Preferences.Key<String>] = "127.0.0.1" } }

    /** The service started, with a media browser connected to its session. */
    private fun browser(): MediaBrowser {
        // The controller is stored in service so that tearDown can destroy it.
        val controller = Robolectric.buildService(PlaybackService::class.java).create().also { service = it }
        val component = ComponentName(app, PlaybackService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(component, controller.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        val future = MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync()
        // until idles the main looper, where the browser's connection completes.
        until { future.isDone }
        return future.get()
    }

    @Test
    fun theStreamersStateShowsInTheSessionsPlayerAndTheKeepAlive() {
        selectStreamer()
        // The wait happens before the service starts, until the importer's status flow holds a
        // first value.
        until { app.appContainer.importer.statusFlow.value != null }
        val browser = browser()
        val keepAlive = service!!.get().remoteAudioKeepAlive
        // The streamer's route: the session offers its two (disabled) volume buttons
        until { browser.customLayout.size == 2 }
        assertEquals(listOf("Vol -", "Vol +"), browser.customLayout.map { it.displayName.toString() })
        // Nothing is playing yet, neither in the session nor in the keep-alive.
        assertFalse(browser.isPlaying || keepAlive.active)

        // The device starts playing: the next status read reaches the session's player and the keep-alive
        stub.state = "RUNNING"
        // Both change only after the next status read, so the test waits for them together.
        until { browser.isPlaying && keepAlive.active }
        stub.state = "STOPPED"
        // Stopping on the streamer turns both off again.
        until { !browser.isPlaying && !keepAlive.active }
    }

    @Test
    fun selectingTheStreamerPausesTheLocalPlayerAndLeavingItClearsTheButtons() {
        val browser = browser()
        val localPlayer = service!!.get().player
        // The local player is set to play before selecting the streamer, so the test can show that
        // selecting turns it off.
        localPlayer.playWhenReady = true
        selectStreamer()
        // Selecting the streamer both turns off playWhenReady and brings in the two buttons.
        until { !localPlayer.playWhenReady && browser.customLayout.size == 2 }
        // Clearing the setting deselects the streamer, and the buttons go away.
        runBlocking { app.settingsDataStore.edit { it.clear() } }
        until { browser.customLayout.isEmpty() }
    }
}
