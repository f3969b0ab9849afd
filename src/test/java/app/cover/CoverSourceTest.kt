/*
 * Checks the paging source that CoverSource builds over a StreamFlow backed by an in-memory Room
 * database. With 1 as the second argument it pages artists in name order ignoring case; with 0 it
 * pages albums, each with a cover hash taken from its tracks. Page keys are row offsets: a Refresh
 * with no key starts at row 0, Append and Prepend read relative to their key, and a null key marks
 * an end of the list. The album test also waits for Room's table observer to invalidate the source
 * after a track insert.
 */
package app.cover

import android.app.Application
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.room.Room
import app.artist.AlbumEntity
import app.artist.AlbumWithCover
import app.artist.ArtistEntity
import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackEntity
import app.media.StreamFlow
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoverSourceTest {
    /**
     * The flow gets its database by assignment; the in-memory Room database lives only as long as
     * this test instance.
     */
    private val flow = StreamFlow().apply {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).build()
    }

    /**
     * Builds a track row with only the id, title, album id and cover hash varying; the other
     * positional fields stay null or fixed.
     */
    private fun track(id: Int, albumId: Int, cover: String?) = TrackEntity(id, "t$id", null, null, null, null, null,
        null, albumId, null, null, SourceType.TALNEVO, false, cover, AvailabilityState.UNKNOWN, null, 0, null)

    @Test
    fun keysAreRowOffsets() = runBlocking(Dispatchers.IO) {
        // Five artists with ids 0 to 4 and names of mixed case, inserted out of order, so the page
        // order must come from sorting.
        flow.database.artistDao().insertAll(listOf("e", "C", "a", "D", "b").mapIndexed { i, n -> ArtistEntity(i, n) })
        val source = CoverSource(flow, 1)()
        // A Refresh with no key and load size 2 reads offsets 0 and 1. The next key, 2, is the
        // offset of the following row, and there is no previous key at the start.
        val first = source.load(LoadParams.Refresh(null, 2, false)) as LoadResult.Page
        assertEquals(listOf("a", "b"), first.data.map { (it as ArtistEntity).name })
        assertEquals(null, first.prevKey)
        assertEquals(2, first.nextKey)
        // Append at offset 4 with size 2 finds only the fifth row, so the next key is null; the
        // previous key is the requested offset 4.
        val last = source.load(LoadParams.Append(4, 2, false)) as LoadResult.Page
        assertEquals(listOf("e"), last.data.map { (it as ArtistEntity).name })
        assertEquals(4, last.prevKey)
        assertEquals(null, last.nextKey)
        // Prepend before key 2 with size 3 cannot start at -1, so it starts at 0 and reads only
        // the two rows before the key; with nothing left before them, the previous key is null.
        val before = source.load(LoadParams.Prepend(2, 3, false)) as LoadResult.Page
        assertEquals(listOf("a", "b"), before.data.map { (it as ArtistEntity).name })
        assertEquals(null, before.prevKey)
    }

    @Test
    fun albumPagesCarryTheirCoverAndFollowTrackChanges() = runBlocking(Dispatchers.IO) {
        flow.database.albumDao().insertAll(listOf(AlbumEntity(1, "Zed", 1, null), AlbumEntity(2, "Alpha", 1, "X")))
        flow.database.trackDao().insertAll(listOf(track(10, 1, "hash1")))
        val source = CoverSource(flow, 0)()
        val page = source.load(LoadParams.Refresh(null, 30, false)) as LoadResult.Page
        assertEquals(listOf("Alpha", "Zed"), page.data.map { (it as AlbumWithCover).name })
        // The second album takes its cover hash from track 10, which points at album 1.
        assertEquals("hash1", (page.data[1] as AlbumWithCover).coverHash)
        flow.database.trackDao().insertAll(listOf(track(11, 2, null)))
        val deadline = System.currentTimeMillis() + 5000
        // Room invalidates the source from its observer thread, so the test polls for up to 5 s
        // instead of checking at once.
        while (!source.invalid && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(source.invalid)
    }
}
