/*
 * Exercises StreamFlow's searches, its ready flag and its album track listing over an in-memory
 * Room database. readState is false on an empty database and true once a track exists. findArtists
 * and findTracks return flows matched against part of a name. getAlbumTracks returns tracks
 * together with the joined artist and album names.
 */
package app.media

import android.app.Application
import androidx.room.Room
import app.artist.AlbumEntity
import app.artist.ArtistEntity
import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackEntity
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamFlowTest {
    private val flow = StreamFlow().apply {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).build()
    }

    /**
     * Every track here is on album 1 by artist 7; num is the track number and may be null.
     */
    private fun track(id: Int, title: String, num: Int?) = TrackEntity(id, title, num, null, null, null, null, null,
        1, 7, null, SourceType.TALNEVO, false, null, AvailabilityState.UNKNOWN, null, 0, null)

    @Test
    fun searchesMatchPartOfTheNameAndReadyFollowsTracks() = runBlocking(Dispatchers.IO) {
        // Checked before any insert: an empty database reads as not ready.
        assertFalse(flow.readState())
        flow.database.artistDao().insertAll(listOf(ArtistEntity(7, "The Beatles"), ArtistEntity(8, "Abba")))
        flow.database.trackDao().insertAll(listOf(track(1, "Help", 2)))
        // The query matches inside the name regardless of case, and the second artist does not
        // match.
        assertEquals(listOf("The Beatles"), flow.findArtists("bea").first().map { it.name })
        // No track title contains the query, so the track search is empty even though the matching
        // artist has a track.
        assertEquals(emptyList<Any>(), flow.findTracks("bea").first())
        assertTrue(flow.readState())
    }

    @Test
    fun albumTracksComeInTrackOrderWithNames() = runBlocking(Dispatchers.IO) {
        flow.database.albumDao().insertAll(listOf(AlbumEntity(1, "Help!", 1, null)))
        flow.database.artistDao().insertAll(listOf(ArtistEntity(7, "The Beatles")))
        flow.database.trackDao().insertAll(listOf(track(1, "Yesterday", null), track(2, "Help", 1), track(3, "Ticket", 7)))
        val tracks = flow.getAlbumTracks(1)
        // Tracks 2 and 3 carry numbers 1 and 7 and come first in that order; track 1, with a null
        // number, comes last.
        assertEquals(listOf("Help", "Ticket", "Yesterday"), tracks.map { it.track.title })
        assertEquals("The Beatles" to "Help!", tracks[0].artistName to tracks[0].albumName)
    }
}
