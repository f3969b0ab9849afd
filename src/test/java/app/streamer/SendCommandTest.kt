/*
 * Checks the pacing of StreamerConnection's commands against a local StreamerStub. Four status
 * requests in a row must take at least 300 ms, and all four must reach the stub.
 */
package app.streamer

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import streamer.StreamerStub

/** StreamerConnection's commands go out through its second form, sendCommand: paced at least 100 ms apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendCommandTest {
    /**
     * The stub starts when the test instance is built, before the connection below is created.
     */
    private val stub = StreamerStub().start()
    private val connection = StreamerConnection(RuntimeEnvironment.getApplication(), "127.0.0.1")

    @After
    fun tearDown() {
        // The connection is dropped before the stub closes.
        connection.disconnect()
        stub.close()
    }

    @Test
    fun commandsArePacedAHundredMillisecondsApart() = runBlocking(Dispatchers.IO) {
        val start = System.currentTimeMillis()
        connection.fetchStatus()
        repeat(3) { connection.fetchStatus() }
        // Four commands leave three gaps between them. At 100 ms each, that gives the 300 ms
        // floor.
        assertTrue(System.currentTimeMillis() - start >= 300)
        assertEquals(4, stub.received.count { it == "jstatus" })
    }
}
