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
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import backend.BackendStub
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

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    @Test
    fun appStartsThroughItsChainAgainstTheStandIns() {
        System.setProperty("streamer.discovery.host", "127.0.0.1")
        val app = RuntimeEnvironment.getApplication() as TalnevoMusicPlayerApp
        val container = app.appContainer()
        say("application ${app.javaClass.simpleName} created its AppContainer (database ${container.database.openHelper.databaseName})")
        @Suppress("UNCHECKED_CAST")
        runBlocking {
            app.settingsDataStore.edit {
                it[PreferenceKeys.serverUrlKey as Preferences.Key<String>] = backend.apiUrl()
                it[PreferenceKeys.selectedStreamerIpKey as Preferences.Key<String>] = "127.0.0.1"
                it[PreferenceKeys.selectedStreamerNameKey as Preferences.Key<String>] = streamer.name
            }
        }
        until { container.storage.settings.value.serverUrl == backend.apiUrl() }
        say("settings: server_url=${backend.apiUrl()}, selected streamer 127.0.0.1")

        val service = Robolectric.buildService(PlaybackService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
            service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        say("PlaybackService created its media session")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        say("MainActivity resumed; its window shows ${content.javaClass.simpleName}")
        until { service.get().sessions.single().connectedControllers.size > 1 }
        say("the app's PlaybackConnection is connected to the session")
        until { container.streamerConnection.streamers.value.isNotEmpty() }
        say("discovery found: ${container.streamerConnection.streamers.value.joinToString { it.name + " at " + it.ip }}")

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        until { streamer.volume > 50 }
        activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
        say("volume key up: the streamer's volume is ${streamer.volume}")
        service.destroy()
    }
}
