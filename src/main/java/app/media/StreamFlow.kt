package app.media

import androidx.paging.PagingData
import app.artist.AlbumWithCover
import app.artist.ArtistEntity
import app.artist.Genre
import app.artist.RadioEntity
import app.artist.TrackEntity
import app.artist.TrackWithNames
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The library repository (AppContainer.dbHolder): the database, the three paged library lists that
 * AppContainer sets up with [app.cover.CoverSource], and the searches of the media browser.
 */
class StreamFlow {
    lateinit var database: MusicDatabase

    /** Albums (CoverSource variant 0, pages of 30). */
    lateinit var firstPages: Flow<PagingData<AlbumWithCover>>

    /** Artists (CoverSource variant 1, pages of 50). */
    lateinit var secondPages: Flow<PagingData<ArtistEntity>>

    /** Titles (CoverSource variant 2, pages of 50). */
    lateinit var thirdPages: Flow<PagingData<TrackEntity>>

    /**
     * The library screen's ready flag: it hides the sync button and the sync progress bar. Inferred
     * as "the library holds tracks", the same test as the screen's empty-library card.
     */
    suspend fun readState(): Boolean = withContext(Dispatchers.IO) { database.trackDao().count() > 0 }

    fun findRadios(query: String): Flow<List<RadioEntity>> = database.radioDao().searchRadios(query)

    fun findGenres(query: String): Flow<List<Genre>> = database.genreDao().searchGenres(query)

    fun findArtists(query: String): Flow<List<ArtistEntity>> = database.artistDao().searchArtists(query)

    fun findAlbums(query: String): Flow<List<AlbumWithCover>> = database.albumDao().searchAlbums(query)

    fun findTracks(query: String): Flow<List<TrackEntity>> = database.trackDao().searchTracks(query)

    suspend fun getAlbumTracks(albumId: Int): List<TrackWithNames> =
        withContext(Dispatchers.IO) { database.trackDao().getAlbumTracksWithNames(albumId) }
}
