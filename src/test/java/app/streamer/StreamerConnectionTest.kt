/*
 * Drives StreamerConnection and StreamerDiscovery against a StreamerStub on the loopback address.
 * Each test checks both what the app reads back and the raw commands the stub recorded. Every
 * connection call runs through onDevice, which moves it onto an IO scope while the test thread
 * keeps pumping the main looper, so toasts posted to the main dispatcher can appear. Teardown
 * disconnects, cancels that scope and then closes the stub.
 */
package app.streamer

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import streamer.StreamerStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamerConnectionTest {
    private val stub = StreamerStub().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val connection = StreamerConnection(RuntimeEnvironment.getApplication(), "127.0.0.1")

    @After
    fun tearDown() {
        connection.disconnect()
        scope.cancel()
        stub.close()
    }

    // Runs off the main thread and keeps the main looper going, so toasts on Dispatchers.Main can show.
    private fun <T> onDevice(block: suspend () -> T): T {
        // The block runs on the IO scope, not on this thread, which must stay free to idle the
        // main looper below.
        val result = scope.async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The block has already finished here, so await returns at once, handing back its value or
        // rethrowing its exception.
        return runBlocking { result.await() }
    }

    /**
     * Ids run 1..count, and each title holds double quotes, e.g. Track "1". The status test reads
     * that title back with single quotes.
     */
    private fun items(count: Int) = ArrayList((1..count).map { StreamerMediaItem(it, "a", "http://host", "Track \"$it\"") })

    @Test
    fun readsTheStatusOfThePlaylistItOpened() {
        val status = onDevice {
            connection.openPlaylist(items(2))
            connection.fetchStatus()
        }!!
        assertEquals("RUNNING", status.state)
        assertEquals(2, status.plSize)
        assertEquals(1, status.id)
        assertEquals("a", status.idType)
        assertEquals("Track '1'", status.curName)
    }

    @Test
    fun aLongListStandsInThePlaylistInOrder() {
        val playlist = onDevice {
            connection.openPlaylist(items(45))
            connection.fetchPlaylist(44)
        }!!
        assertEquals((1..45).toList(), playlist.tracks.map { it.id })
        // Only the stub's commands that start with "b" are kept, each cut at its first colon. The
        // 45 items go out as one open followed by three multi-adds.
        assertEquals(listOf("bopen", "badd_pl_multi", "badd_pl_multi", "badd_pl_multi"),
            stub.received.filter { it.startsWith("b") }.map { it.substringBefore(':') })
    }

    @Test
    fun pauseNextAndSeekChangeTheStateTheAppReadsBack() {
        onDevice { connection.openPlaylist(items(3)) }
        assertTrue(onDevice { connection.pauseTrack() })
        assertEquals("PAUSED", onDevice { connection.fetchStatus() }!!.state)
        assertTrue(onDevice { connection.nextTrack() })
        // After one next, the list position reads 1.
        assertEquals(1, onDevice { connection.fetchStatus() }!!.plPos)
        assertTrue(onDevice { connection.sendSeekTrackState(percent = 50.0, trackNum = 2, state = PlaybackCommand.PLAY) })
        val status = onDevice { connection.fetchStatus() }!!
        // After seeking half-way into track 2 with play, the stub reports state RUNNING, list
        // position 2 and pos 500.
        assertEquals(listOf("RUNNING", 2, 500), listOf(status.state, status.plPos, status.pos))
        // The 50.0 percent goes out as the integer 50 inside the JSON command.
        assertEquals("jcmd:{\"seek_percent\":50,\"track_num\":2,\"state\":\"play\"}", stub.received.last { it.startsWith("jcmd") })
    }

    @Test
    fun aVolumeStepSendsTheVolumeAction() {
        assertTrue(onDevice { connection.sendAction(RemoteCommand.VOLP) })
        assertEquals("action:volp", stub.received.last())
        // The stub's volume after this one step must read 51.
        assertEquals(51, stub.volume)
    }

    @Test
    fun aNackIsNotRetriedAndShowsTheRejectedCommand() {
        // No playlist was opened in this test. The removal is rejected, the call returns false,
        // and the stub saw exactly one command.
        assertFalse(onDevice { connection.removePlaylistItem(9) })
        assertEquals(listOf("pl_rm:9"), stub.received)
        assertEquals("Command rejected: pl_rm:9", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun discoveryFindsTheDeviceThatAnswersItsBroadcast() {
        // Points discovery's broadcast at the loopback address, where the stub answers.
        System.setProperty("streamer.discovery.host", "127.0.0.1")
        val discovery = StreamerDiscovery(RuntimeEnvironment.getApplication(), scope)
        discovery.connect()
        onDevice { discovery.start() }
        assertEquals(listOf("Stub Streamer" to "127.0.0.1"), discovery.streamers.value.map { it.name to it.ip })
    }
}
