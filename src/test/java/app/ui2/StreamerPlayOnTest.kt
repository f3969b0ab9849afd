package app.ui2

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import app.ScreenRule
import app.playback.PlaybackConnection
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import app.streamer.StreamerDevice
import app.streamer.runStreamerApiTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import streamer.StreamerStub

// "Play on..." callbacks, the remote's actions and the API test, against the streamer stand-in
@RunWith(RobolectricTestRunner::class)
class StreamerPlayOnTest {
    @get:Rule
    val screen = ScreenRule(withStreamer = true)

    private val device = StreamerDevice("Stub Streamer", "127.0.0.1", 0L)
    /**
     * ScreenRule(withStreamer = true) is what provides a streamer here, so the !! only fails if
     * that flag is dropped.
     */
    private val stub get() = screen.streamer!!
    /**
     * Lazy, so the connection is built on first use inside a test, from the rule's app and
     * container.
     */
    private val connection by lazy { PlaybackConnection(screen.app, screen.container) }
    /**
     * Starts as true; a handler that finishes sets it to false, as the first test asserts.
     */
    private val picker = mutableStateOf<Any?>(true)

    /**
     * Tracks are fetched on IO and returned in the order of the ids given.
     */
    private fun tracks(vararg ids: Int) = runBlocking(Dispatchers.IO) { ids.map { screen.container.database.trackDao().getTrackById(it) } }

    private fun select() {
        // Selecting the stub's IP in the settings is what starts the importer session the tests
        // wait for.
        runBlocking { screen.app.settingsDataStore.edit { it[PreferenceKeys.selectedStreamerIpKey] = "127.0.0.1" } }
        screen.until { screen.container.importer.session != null }
    }

    private fun <T> run(block: suspend () -> T): T {
        // The block runs in the app's own scope while screen.until polls for completion.
        val result = screen.container.appScope.async(Dispatchers.IO) { block() }
        screen.until { result.isCompleted }
        // Once the block has completed, await returns at once with its result or rethrows its
        // failure.
        return runBlocking { result.await() }
    }

    /**
     * Each entry is its type followed by its id, e.g. type "a" with id 11 gives "a11" and a radio
     * with id 1 gives "r1".
     */
    private fun StreamerStub.items() = playlist.map { it.type + it.id }

    @Test
    fun tracksPlayOnAnotherDeviceAndAddToQueueAppends() {
        StreamerToggleLambda(screen.container, picker, tracks(11, 12, 13), connection, 1).invoke(device, false)
        screen.until { stub.playlist.size == 3 }
        // true appends the single track after the three already on the stub, giving 4.
        StreamerToggleLambda(screen.container, picker, tracks(21), connection, 0).invoke(device, true)
        screen.until { stub.playlist.size == 4 }
        assertEquals(listOf("a11", "a12", "a13", "a21"), stub.items())
        // Titles of the first and last entries: track 11 first, track 21 appended last.
        assertEquals(listOf("So What", "Saeta"), listOf(stub.playlist[0].title, stub.playlist[3].title))
        assertEquals(false, picker.value)
    }

    @Test
    fun onTheSelectedStreamerTheTracksGoThroughTheSession() {
        select()
        StreamerToggleLambda(screen.container, picker, tracks(11, 12), connection, 2).invoke(device, false)
        // Through the session the stub also starts playing, shown by its RUNNING state.
        screen.until { stub.playlist.size == 2 && stub.state == "RUNNING" }
        assertEquals(listOf("a11", "a12"), stub.items())
        StreamerToggleLambda(screen.container, picker, tracks(31), connection, 2).invoke(device, true)
        screen.until { stub.playlist.size == 3 }
        assertEquals(listOf("a11", "a12", "a31"), stub.items())
        // The app's player queue holds the same three tracks in the same order.
        assertEquals(listOf("track:11", "track:12", "track:31"), (0 until 3).map { screen.player.getMediaItemAt(it).mediaId.substringBeforeLast(":") })
    }

    @Test
    fun aRadioPlaysOnAnotherDeviceByItsName() {
        val radio = runBlocking(Dispatchers.IO) { screen.container.database.radioDao().getRadioById(1) }
        StreamerSelectHandler(screen.container, picker, connection, radio, 0).invoke(device, false)
        screen.until { stub.playlist.size == 1 }
        // Adding the same radio again appends a second entry rather than replacing the first.
        StreamerSelectHandler(screen.container, picker, connection, radio, 1).invoke(device, true)
        screen.until { stub.playlist.size == 2 }
        assertEquals(listOf("r1", "r1"), stub.items())
        // The first entry carries the radio's name as its title and the backend's API URL as its
        // url.
        assertEquals(listOf("Jazz Radio", screen.backend.apiUrl()), listOf(stub.playlist[0].title, stub.playlist[0].url))
    }

    @Test
    fun onTheSelectedStreamerARadioAddedToTheQueueIsTheStation() {
        select()
        // The controller must exist first, because here the radio goes into the app's player
        // queue.
        screen.until { connection.controllerState.value != null }
        val radio = runBlocking(Dispatchers.IO) { screen.container.database.radioDao().getRadioById(1) }
        StreamerSelectHandler(screen.container, picker, connection, radio, 1).invoke(device, true)
        screen.until { screen.player.mediaItemCount == 1 }
        assertEquals("radio:1", screen.player.getMediaItemAt(0).mediaId)
        // The stub receives the station after it appears in the app's queue.
        screen.until { stub.items() == listOf("r1") }
    }

    @Test
    fun theQueuePlaysOnAnotherDevice() {
        screen.until { connection.controllerState.value != null }
        // syncQueue is a suspend call, so it goes through run; autoPlay = false fills the queue
        // without starting playback.
        run { connection.syncQueue(listOf(11, 13), autoPlay = false) }
        screen.until { connection.playbackStateFlow.value.queueItems.size == 2 }
        // The handler gets a state holding a snapshot of the current playback state, with its two
        // queued items.
        StreamerStartLambda(screen.container, picker, connection, mutableStateOf(connection.playbackStateFlow.value), 1).invoke(device, false)
        screen.until { stub.playlist.size == 2 }
        assertEquals(listOf("a11", "a13"), stub.items())
    }

    @Test
    fun theApiTestListsEachStepWithItsResult() {
        // After this call the stub reports one track, as the step results below show.
        stub.handle("bopen:a:11:\"h\":\"So What\"")
        val steps = run { runStreamerApiTest(screen.container, device) }
        assertEquals(listOf("Status (jstatus)" to true, "Playlist (jpl_items)" to true, "Play on (port 20000)" to true), steps.map { it.name to it.success })
        assertEquals(listOf("RUNNING, input AUX, 1 tracks", "1 of 1 tracks", "ack"), steps.map { it.result })
        val failed = run { runStreamerApiTest(screen.container, StreamerDevice("Gone", "127.0.0.2", 0L)) }
        // Against an address with nothing listening, both listed steps fail and no playlist step
        // appears in the list.
        assertEquals(listOf("Status (jstatus)" to false, "Play on (port 20000)" to false), failed.map { it.name to it.success })
    }
}
