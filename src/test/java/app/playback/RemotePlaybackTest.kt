/*
 * Checks remote playback through a full AppContainer whose selected-streamer setting points at a
 * StreamerStub on localhost. remote() writes that setting, builds the container and pumps the main
 * looper until the importer has a session, then returns the importer as the RemotePlayback.
 * onDevice runs each call on an IO scope while idling the main looper, so work posted to the main
 * thread can run while the test waits. One test walks through queue replacement and transport
 * commands and checks both the stub and the state flows; the other sends a volume warmup request.
 */
package app.playback

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.di.AppContainer
import app.intent.WarmupRequest
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import streamer.StreamerStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemotePlaybackTest {
    private val stub = StreamerStub().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can cancel the container's app scope; it stays null when a test builds no
     * container.
     */
    private var container: AppContainer? = null

    @After
    fun tearDown() {
        // Clears the settings so the streamer selection does not carry into the next test.
        runBlocking { context.settingsDataStore.edit { it.clear() } }
        scope.cancel()
        container?.appScope?.cancel()
        stub.close()
    }

    private fun <T> onDevice(block: suspend () -> T): T {
        // Starts the block on the IO scope, then idles the main looper every 5 ms until it
        // completes; await returns the result or rethrows the failure.
        val result = scope.async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    // the app with the setting selected_streamer_ip pointing at the stub
    private fun remote(): Pair<AppContainer, RemotePlayback> {
        onDevice { context.settingsDataStore.edit { it[PreferenceKeys.selectedStreamerIpKey] = "127.0.0.1" } }
        val container = AppContainer(context).also { this.container = it }
        // Loops until the importer's session is set, idling the main looper on each pass.
        while (container.importer.session == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return container to container.importer
    }

    /**
     * Ids track:1 up to track:count, all marked streamerSupported so every item goes to the
     * device.
     */
    private fun items(count: Int) = (1..count).map {
        MediaItem.Builder().setMediaId("track:$it")
            .setMediaMetadata(MediaMetadata.Builder().setTitle("Song $it").setExtras(Bundle().apply { putBoolean("streamerSupported", true) }).build()).build()
    }

    @Test
    fun theQueueAndTransportReachTheDeviceAndTheViewFollows() {
        val (_, remote) = remote()
        // Replacing the queue with start index 1 leaves the device with ids 1, 2 and 3, playing at
        // position 1.
        onDevice { remote.replaceQueue(1, items(3)) }
        assertEquals((1..3).toList(), stub.playlist.map { it.id })
        assertEquals(listOf("RUNNING", 1), remote.playbackStateFlow.value!!.let { listOf(it.state, it.plPos) })
        assertEquals(ConnectionState.SYNCED, remote.connectionStateFlow.value)
        onDevice { remote.pause() }
        assertEquals("PAUSED", remote.playbackStateFlow.value!!.state)
        onDevice { remote.skipNext() }
        assertEquals(2, remote.playbackStateFlow.value!!.plPos)
        onDevice { remote.updatePosition(30_000L, 60_000L) }
        // 30 s of 60 s reaches the device as 500, in thousandths of the duration.
        assertEquals(500, remote.playbackStateFlow.value!!.pos)
        onDevice { remote.play2() }
        assertEquals("RUNNING", stub.state)
        // Commands starting with jstatus are skipped, so the last other command must be resume.
        assertEquals("resume", stub.received.last { !it.startsWith("jstatus") })
    }

    @Test
    fun aVolumeKeySendsTheVolumeCommand() {
        val (container, _) = remote()
        // With argument -1 the request sends action:volm, and the stub's volume ends at 49.
        onDevice { WarmupRequest(container, -1).run() }
        assertEquals("action:volm", stub.received.last())
        assertEquals(49, stub.volume)
    }
}
