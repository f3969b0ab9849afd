package app.artist

import android.app.Application
import android.os.Looper
import app.storage.ActionViewModel
import app.streamer.StreamerDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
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
class SendTracksTest {
    /**
     * The stub starts as soon as the instance is constructed, before any test method runs.
     */
    private val stub = StreamerStub().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val context = RuntimeEnvironment.getApplication()
    private val holder = ActivityHolder(context, ActionViewModel(context, scope))
    /**
     * The device name is the one the error toast must show.
     */
    private val device = StreamerDevice("Stub Streamer", "127.0.0.1", 0L)

    @After
    fun tearDown() {
        scope.cancel()
        stub.close()
    }

    /**
     * Builds one track per id, titled "Song <id>", with every other field fixed.
     */
    private fun tracks(ids: IntRange) = ids.map {
        TrackEntity(it, "Song $it", null, null, null, null, null, null, null, null, null,
            SourceType.TALNEVO, false, null, AvailabilityState.UNKNOWN, null, 0, null)
    }

    // ActivityHolder.sendTracks as the screens call it; the main looper runs so that its toast can show
    private fun send(ids: IntRange, append: Boolean) {
        // The send runs on the IO scope. Running it on the test thread would block the main looper
        // the toast needs.
        val job = scope.async {
            holder.sendTracks(device, tracks(ids), append)
        }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A final idle runs any main-thread work posted just before the job completed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sentTracksStandInThePlaylistInOrderAndAppendAddsAtTheEnd() {
        send(1..25, append = false)
        send(26..30, append = true)
        // The append of 26..30 lands after the first 25, giving ids 1 to 30 in order.
        assertEquals((1..30).toList(), stub.playlist.map { it.id })
        assertEquals("a", stub.playlist.map { it.type }.distinct().single())
        // Thirty tracks arrive as one bopen followed by three badd_pl_multi messages, across both
        // sends.
        assertEquals(listOf("bopen", "badd_pl_multi", "badd_pl_multi", "badd_pl_multi"),
            stub.received.map { it.substringBefore(':') })
    }

    @Test
    fun aReplyOtherThanAckStopsTheSendAndNamesTheDevice() {
        // With the stub's power off, the send stops right after the opening command, and no add
        // messages follow.
        stub.power = false
        send(1..25, append = false)
        assertEquals(listOf("bopen"), stub.received.map { it.substringBefore(':') })
        // The toast text joins the device name from the device field with the failure reason.
        assertEquals("Error playing on Stub Streamer: No ack from streamer", ShadowToast.getTextOfLatestToast())
    }
}
