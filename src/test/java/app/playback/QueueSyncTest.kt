/*
 * Runs QueueSync against a StreamerStub on localhost through a real StreamerConnection and checks
 * what the device ends up with. The test sets the local media items and playback state, schedules
 * a sync with no delay, and then polls the stub. On timeout it fails after ten seconds with the
 * commands the stub received. The second half checks that a track appended after an unchanged
 * prefix is added without another playlist clear.
 */
package app.playback

import android.app.Application
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.streamer.StreamerConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import streamer.StreamerStub

/** QueueSync mirrors the local queue to the streamer (the stand-in device of stubs/streamer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QueueSyncTest {
    private val stub = StreamerStub().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val connection = StreamerConnection(RuntimeEnvironment.getApplication(), "127.0.0.1")
    /**
     * QueueSync gets its connection and base URL through lambdas, which here return fixed values.
     */
    private val sync = QueueSync(scope, { connection }, { "http://host" })

    @After
    fun tearDown() {
        connection.disconnect()
        scope.cancel()
        stub.close()
    }

    /**
     * The streamerSupported extra decides whether the item is sent to the device; it defaults to
     * true.
     */
    private fun item(mediaId: String, title: String, streamerSupported: Boolean = true) = MediaItem.Builder()
        .setMediaId(mediaId)
        .setMediaMetadata(MediaMetadata.Builder().setTitle(title)
            .setExtras(Bundle().apply { putBoolean("streamerSupported", streamerSupported) }).build())
        .build()

    private fun syncAndWait(until: () -> Boolean) {
        // A delay of 0 schedules the sync at once; the loop then polls every 10 ms.
        sync.scheduleSync(0)
        val end = System.currentTimeMillis() + 10_000
        while (!until()) {
            check(System.currentTimeMillis() < end) { "timed out; device got ${stub.received}" }
            Thread.sleep(10)
        }
    }

    @Test
    fun queueGoesToTheDeviceAndAnAppendedTrackIsAddedWithoutRebuilding() {
        // Local files are not sent; the device starts at the same item and position, playing
        sync.setMediaItems(1, listOf(item("track:11:u1", "So What"), item("radio:5", "Jazz FM"), item("track:9:u2", "Local", false)))
        // Playing, at index 1, 30 s into a 120 s item.
        sync.updateState(true, 1, 30_000L, 120_000L)
        syncAndWait { stub.state == "RUNNING" }
        // Only the two supported items arrive: the track as type a with id 11 and the radio as r
        // with id 5.
        assertEquals(listOf("a" to 11, "r" to 5), stub.playlist.map { it.type to it.id })
        assertEquals(1, stub.plPos)
        // The position reaches the device in thousandths of the duration: 30 000 / 120 000 × 1000
        // = 250.
        assertEquals(250, stub.pos)

        // One clear for the first full upload; the count is kept to compare after the append.
        val clears = stub.received.count { it.startsWith("pl_clear") }
        assertEquals(1, clears)
        // The same first two items, with a new supported track at the end.
        sync.setMediaItems(1, listOf(item("track:11:u1", "So What"), item("radio:5", "Jazz FM"), item("track:12:u3", "Freddie")))
        syncAndWait { stub.playlist.size == 3 }
        // No further clear, so the new track was appended to the existing device playlist.
        assertEquals(clears, stub.received.count { it.startsWith("pl_clear") })
        assertEquals(12, stub.playlist.last().id)
    }
}
