/*
 * Checks the player_state DataStore round trip. PutPlayerStatsSuspend and saveLastPosition write
 * it, and MediaQueueController.loadSettings reads it back against the tracks in an in-memory Room
 * database. Before each test the DataStore delegate's cached instance is reset by reflection and
 * tracks 11, 12 and 13 are inserted, so saved ids outside that set can be dropped on load. The
 * cases cover stale track ids, missing item keys, an out-of-range index, a negative position, and
 * an active playlist id being set and then cleared.
 */
package app.playback

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackEntity
import app.media.MediaQueueController
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The DataStore `player_state`: the Put* writers and MediaQueueController.loadSettings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerStateStoreTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).build()
    /**
     * The controller under test, named store, shares this test's in-memory database.
     */
    private val store = MediaQueueController(RuntimeEnvironment.getApplication(), db)

    @Before
    fun tracks() = io {
        // The delegate keeps the store of the first test's application; each test has its own
        PlayerStateStoreKt.playerStateStoreDelegate.javaClass.getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.set(PlayerStateStoreKt.playerStateStoreDelegate, null)
        // Only 11, 12 and 13 exist in the library; the ids 98 and 99 used below do not.
        db.trackDao().insertAll(listOf(11, 12, 13).map {
            TrackEntity(it, "t$it", null, null, null, null, null, null, 1, 7, null, SourceType.TALNEVO,
                false, null, AvailabilityState.UNKNOWN, null, 0, null)
        })
    }

    @After
    fun close() = db.close()

    /**
     * All DataStore and Room work runs on IO and blocks the test until it is done.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Suppress("UNCHECKED_CAST")
    private fun write(writer: Any) = io { context.playerStateStore.edit(writer as suspend (MutablePreferences) -> Unit) }

    @Test
    fun savedQueueComesBackWithoutTracksTheLibraryNoLongerHas() = io {
        // Track ids with one unknown id, matching item keys, index 2, position 7 000 ms, playlist
        // 5, shuffle on and repeat mode 2.
        write(PutPlayerStatsSuspend(listOf(11, 99, 13), listOf("a:11", "a:99", "a:13"), 2, 7_000L, 5L, true, 2, null))
        val state = store.loadSettings()
        // The unknown id 99 is dropped from the ids, yet all three item keys come back as saved
        // and index 2 is kept.
        assertEquals(listOf(11, 13), state.queueTrackIds)
        assertEquals(listOf("a:11", "a:99", "a:13"), state.queueItemKeys)
        assertEquals(2, state.currentIndex)
        assertEquals(7_000L, state.currentPositionMs)
        assertEquals(5L, state.activeNamedPlaylistId)
        assertEquals(true, state.shuffle)
        assertEquals(2, state.repeatMode)
    }

    @Test
    fun withoutItemKeysTheyComeFromTheTrackIdsAndTheIndexStaysInTheQueue() = io {
        // No item keys, index 4 past the end, a negative position and no active playlist.
        write(PutPlayerStatsSuspend(listOf(12, 98), emptyList<String>(), 4, -5L, null, false, 0, null))
        val state = store.loadSettings()
        // Keys are rebuilt from the surviving ids: 98 is dropped and 12 becomes a:12.
        assertEquals(listOf("a:12"), state.queueItemKeys)
        // Index 4 is out of range for the single remaining item and comes back as 0, and the -5 ms
        // position comes back as 0.
        assertEquals(0, state.currentIndex)
        assertEquals(0L, state.currentPositionMs)
        assertNull(state.activeNamedPlaylistId)
    }

    @Test
    fun activePlaylistIsStoredAndClearedAsMinusOne() = io {
        // Clearing with null must read back as null, not as the 8 saved before it.
        store.saveLastPosition(8L)
        assertEquals(8L, store.loadSettings().activeNamedPlaylistId)
        store.saveLastPosition(null)
        assertNull(store.loadSettings().activeNamedPlaylistId)
    }
}
