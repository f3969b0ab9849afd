/*
 * Runs the DAOs against an in-memory Room database and checks what they store and return. JUnit
 * makes a new instance for every test, so each test gets a fresh, empty database, which @After
 * closes. The track helper builds rows with fixed album, artist and URL values, and io runs the
 * suspend DAO calls on the IO dispatcher.
 */
package com.talnevo.musicplayer.data.db

import android.app.Application
import androidx.room.Room
import app.artist.AlbumEntity
import app.artist.AvailabilityState
import app.artist.PlaylistEntity
import app.artist.SourceType
import app.artist.TrackEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MusicDatabaseTest {
    /**
     * The in-memory database lives only as long as this instance, so no rows leak from one test
     * into the next.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * The cached flag is passed as cachedKey != null, so any row built with a key starts out
     * cached. Test 143 relies on this for track 1.
     */
    private fun track(id: Int, title: String, trackNum: Int?, albumId: Int = 1, cachedKey: String? = null) =
        TrackEntity(
            id, title, trackNum, null, null, 1000, null, null, albumId, 7, "u$id", SourceType.TALNEVO,
            cachedKey != null, null, AvailabilityState.UNKNOWN, null, 0, cachedKey,
        )

    // The jobs call the DAOs from coroutines off the main thread.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun syncedTracksReadBackByAlbumInTrackOrderThenTitle() = io {
        db.albumDao().insertAll(listOf(AlbumEntity(1, "Album", 1, null)))
        db.trackDao().insertAll(listOf(track(1, "b", null), track(2, "Z", 2), track(3, "a", null), track(4, "x", 1, albumId = 2)))
        // The upsert replaces a row with the same id
        db.trackDao().insertAll(listOf(track(2, "z", 2)))
        // Album 1 holds tracks 1, 2 and 3, and track 4 belongs to album 2. Track 2 has trackNum 2
        // and comes first. Tracks 3 and 1 have no trackNum and follow by title, "a" then "b".
        assertEquals(listOf(2, 3, 1), db.trackDao().getTrackIdsByAlbumId(1))
        // The Flow's first emission gives the same order as the id query, and it shows the
        // replaced title "z".
        assertEquals(listOf("z", "a", "b"), db.trackDao().observeTracksByAlbumId(1).first().map { it.title })
        assertEquals("Album", db.albumDao().findAlbumById(1).name)
        // An unknown id returns null rather than throwing.
        assertNull(db.trackDao().getTrackById(99))
    }

    @Test
    fun markCoverStoresTheFetchResultAndItIsReadAsACoverRow() = io {
        db.trackDao().insertAll(listOf(track(1, "a", 1)))
        // The arguments are the track id, hash, state, attempt time and fail count. The test
        // checks all of them except the fail count.
        db.trackDao().markCover(1, "h1", AvailabilityState.AVAILABLE, 50L, 0)
        val row = db.trackDao().readTrackCoverRows().single()
        assertEquals("h1", row.coverHash)
        assertEquals(AvailabilityState.AVAILABLE, row.coverState)
        assertEquals(50L, row.coverLastAttemptEpochMs)
        // No album row is inserted in this test, so the hash is found through track 1's albumId of
        // 1.
        assertEquals("h1", db.trackDao().getAlbumCoverHash(1))
    }

    @Test
    fun cacheReconcileClearsTracksWhoseKeyLeftTheCache() = io {
        val dao = db.trackDao()
        dao.insertAll(listOf(track(1, "a", 1, cachedKey = "k1"), track(2, "b", 2, cachedKey = "k2"), track(3, "c", 3)))
        // Track 2's key "k2" is not in the list, so its key and cached flag are cleared. Track 1
        // keeps "k1", and track 3 has no key and is unchanged.
        dao.clearCachedNotIn(listOf("k1"))
        dao.setCacheState(true, "k3", 3)
        // After the reconcile and the setCacheState call, the keys are 1→k1, 2→null and 3→k3.
        assertEquals(mapOf(1 to "k1", 2 to null, 3 to "k3"), dao.getAllTracksCacheInfo().associate { it.id to it.cachedKey })
        assertEquals(listOf(true, false, true), dao.getAllTracksCacheInfo().map { it.isCached })
        dao.clearAllCached()
        // clearAllCached drops both the flag and the key on every row.
        assertTrue(dao.getAllTracksCacheInfo().none { it.isCached || it.cachedKey != null })
    }

    @Test
    fun playlistTracksAreReplacedInOrderAndCounted() = io {
        db.trackDao().insertAll(listOf(track(1, "a", 1, cachedKey = "k1"), track(2, "b", 2), track(5, "e", 5, cachedKey = "k5")))
        val dao = db.playlistDao()
        // Id 0 lets AUTOINCREMENT pick the id, and the value returned is the id that later calls
        // use.
        val id = dao.insertPlaylist(PlaylistEntity(0, 10, 10, "Mix"))
        dao.replaceTracks(id, listOf(5, 2, 1))
        // The second call replaces the whole list [5, 2, 1] with [5, 1] instead of appending to
        // it.
        dao.replaceTracks(id, listOf(5, 1))
        assertEquals("Mix", dao.getById(id).name)
        assertEquals(listOf(5, 1), dao.observePlaylistTracks(id).first().map { it.id })
        val summary = dao.observePlaylistSummaries().first().single()
        assertEquals(2, summary.trackCount)
        // Both tracks that remain, 5 and 1, carry cache keys. The uncached track 2 was removed by
        // the replacement.
        assertTrue(summary.offlineStored)
        dao.deletePlaylist(id)
        assertNull(dao.getById(id))
    }
}
