package app.playback

import app.artist.AlbumWithCover
import app.artist.Genre
import app.artist.RadioEntity
import app.di.AppContainer
import app.media.StreamFlow
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.flow.Flow

// The library reads ChildrenLoader names on `AppContainer.libraryRepo`: the library repository
// (AppContainer.dbHolder) over the DAOs.

val AppContainer.libraryRepo: StreamFlow get() = dbHolder

val StreamFlow.db: MusicDatabase get() = database

fun StreamFlow.observeGenres(): Flow<List<Genre>> = database.genreDao().observeGenres()

fun StreamFlow.observeRadioStations(): Flow<List<RadioEntity>> = database.radioDao().observeRadios()

/** The albums of an artist (the albums of its tracks), or all albums. */
fun StreamFlow.countAlbums(artistId: Int? = null): Int =
    if (artistId != null) database.albumDao().getAlbumsArtistPlayedByWithCoverAndOfflineInfo(artistId).size
    else database.albumDao().albumsPage(Int.MAX_VALUE, 0).size

/** One page of albums: of an artist, of a genre (the albums of its tracks), or of the whole library. */
fun StreamFlow.albums(limit: Int, offset: Int, artistId: Int?, genreId: Int?): List<AlbumWithCover> = when {
    artistId != null -> database.albumDao().getAlbumsArtistPlayedByWithCoverAndOfflineInfo(artistId).drop(offset).take(limit)
    genreId != null -> {
        val albumIds = database.trackDao().getTracksByGenreId(genreId).mapNotNull { it.albumId }.toSet()
        database.albumDao().albumsPage(Int.MAX_VALUE, 0).filter { it.id in albumIds }.drop(offset).take(limit)
    }
    else -> database.albumDao().albumsPage(limit, offset)
}
