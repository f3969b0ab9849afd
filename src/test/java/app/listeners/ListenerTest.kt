/*
 * Checks that Listener writes playlist rows into playlist_tracks in the order it is given, both
 * when it creates a playlist and when it updates one. The rows are read back with raw SQL sorted
 * by position.
 */
package app.listeners

import android.app.Application
import androidx.room.Room
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListenerTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).build()

    /**
     * Runs the query on IO because Room rejects main-thread queries by default; the cursor is read
     * in position order into a list of track ids.
     */
    private suspend fun rows(id: Long): List<Int> = withContext(Dispatchers.IO) { db.query("SELECT trackId FROM playlist_tracks WHERE playlistId = ? ORDER BY position",
        arrayOf(id)).use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } } }

    @Test
    fun playlistRowsFollowTheGivenOrder() = runBlocking { // on the main thread, as the screens call it
        val listener = Listener(5, db)
        val id = listener.createPlaylist("Mix", listOf(5, 2, 9))
        assertEquals("Mix", withContext(Dispatchers.IO) { db.playlistDao().getById(id).name })
        assertEquals(listOf(5, 2, 9), rows(id))
        // An update replaces the whole list: track 2 is dropped and the order becomes 9 then 5.
        listener.updatePlaylist(id, listOf(9, 5))
        assertEquals(listOf(9, 5), rows(id))
    }
}
