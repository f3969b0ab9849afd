/*
 * Resolves a media ID string into a single browsable or playable MediaItem wrapped in a
 * LibraryResult. Fixed root IDs such as "library" or "albums" become folder items without any
 * lookup. Prefixed IDs such as "album:12" go to loadDynamic, which parses the numeric part and
 * reads the matching row from the database. If the prefix is unknown, the number does not parse or
 * no row is found, the result is null, and invoke turns that null into RESULT_ERROR_BAD_VALUE.
 */
package app.paging

import android.os.CancellationSignal
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import app.di.AppContainer
import app.playback.MediaItemResolver

class MediaItemLoader(
    private val library: AppContainer,
) {

    private companion object {
        /**
         * Returns one album row, or none, for the bound ID. coverHash is taken from any one track
         * of the album that has a non-null hash. isOfflineStored is 1 only when the album has at
         * least one track and none of its tracks has isCached = 0. An album with three tracks all
         * cached gives 1, and an album with no tracks gives 0.
         */
        const val ALBUM_QUERY = """
        SELECT a.id AS id,
               a.name AS name,
               a.cd AS cd,
               a.albumArtist AS albumArtist,
               (
                 SELECT t.coverHash
                 FROM tracks t
                 WHERE t.albumId = a.id AND t.coverHash IS NOT NULL
                 LIMIT 1
               ) AS coverHash,
               (
                 CASE
                   WHEN EXISTS (SELECT 1 FROM tracks t1 WHERE t1.albumId = a.id LIMIT 1)
                     AND NOT EXISTS (SELECT 1 FROM tracks t2 WHERE t2.albumId = a.id AND t2.isCached = 0 LIMIT 1)
                   THEN 1
                   ELSE 0
                 END
               ) AS isOfflineStored
        FROM albums a
        WHERE a.id = ?
        """
    }

    /**
     * Each branch parses the ID after its prefix and returns null on a parse failure or a missing
     * row. "artist:" does not match "artist_random_album:…", because the character after "artist"
     * there is "_", so the order of these two branches does not matter.
     */
    private suspend fun loadDynamic(mediaId: String): MediaItem? = when {
        mediaId.startsWith("playlist:") -> {
            // Playlist IDs parse as Long and the other numeric prefixes as Int. "playlist:abc"
            // gives null, which the caller reports as a bad value.
            mediaId.substringAfter("playlist:").toLongOrNull()?.let { playlistId ->
                library.database.playlistDao().getById(playlistId)?.let { playlist ->
                    buildMediaItem(
                        mediaId = mediaId,
                        title = playlist.name,
                        isPlayable = true,
                        mediaType = MediaMetadata.MEDIA_TYPE_PLAYLIST
                    )
                }
            }
        }

        mediaId.startsWith("album:") -> {
            mediaId.substringAfter("album:").toIntOrNull()?.let { albumId ->
                val albumDao = library.database.albumDao()
                val sql = ALBUM_QUERY
                // The query declares one argument, and bindLong fills placeholder 1, since Room
                // binds from index 1. It must be acquired after albumId parses so the "?" in
                // ALBUM_QUERY has a value.
                val query = RoomSQLiteQuery.acquire(sql, 1).apply { bindLong(1, albumId.toLong()) }
                // Runs the hand-written query as a suspending call, outside a transaction. A null
                // result means no album row had this ID.
                val result = CoroutinesRoom.execute(
                    albumDao.db,
                    false,
                    CancellationSignal(),
                    Callable { albumDao.queryAlbum(query) }
                )
                // Album items are browsable, not playable. The artwork URI is built only when the
                // query found a cover hash.
                result?.let { album ->
                    buildMediaItem(
                        mediaId = mediaId,
                        title = album.name,
                        subtitle = album.albumArtist,
                        artworkUri = album.coverHash?.let { library.playlistRepo.coverUriForHash(it) },
                        isPlayable = false,
                        mediaType = MediaMetadata.MEDIA_TYPE_ALBUM
                    )
                }
            }
        }

        mediaId.startsWith("artist:") -> {
            mediaId.substringAfter("artist:").toIntOrNull()?.let { artistId ->
                library.database.artistDao().findArtistById(artistId)?.let { artist ->
                    buildMediaItem(
                        mediaId = mediaId,
                        title = artist.name,
                        isPlayable = false,
                        mediaType = MediaMetadata.MEDIA_TYPE_ARTIST
                    )
                }
            }
        }

        // Builds a playable album-typed entry whose title is fixed. The artist lookup only
        // validates the ID and supplies the name shown in the subtitle.
        mediaId.startsWith("artist_random_album:") -> {
            mediaId.substringAfter("artist_random_album:").toIntOrNull()
                ?.let { artistId ->
                    library.database.artistDao().findArtistById(artistId)
                        ?.let { artist ->
                            buildMediaItem(
                                mediaId = mediaId,
                                title = "Random Album",
                                subtitle = "Play a random album by " + artist.name,
                                isPlayable = true,
                                mediaType = MediaMetadata.MEDIA_TYPE_ALBUM
                            )
                        }
                }
        }

        mediaId.startsWith("genre:") -> {
            mediaId.substringAfter("genre:").toIntOrNull()?.let { genreId ->
                library.database.genreDao().findGenreById(genreId)?.let { genre ->
                    buildMediaItem(
                        mediaId = mediaId,
                        title = genre.name,
                        isPlayable = false,
                        mediaType = MediaMetadata.MEDIA_TYPE_GENRE
                    )
                }
            }
        }

        mediaId.startsWith("track:") -> {
            // Parsing of track and radio IDs is delegated to MediaItemResolver, and the parsed
            // value is converted to Int before the item is built.
            MediaItemResolver.parseMediaId(mediaId)?.let { id ->
                MediaItemResolver.buildTrackItem(library, id.toInt())
            }
        }

        mediaId.startsWith("radio:") -> {
            MediaItemResolver.parseMediaId(mediaId)?.let { id ->
                MediaItemResolver.buildRadioItem(library, id.toInt())
            }
        }

        else -> null
    }

    /**
     * Root IDs are matched exactly before any prefix handling, so "albums" is a folder while
     * "album:5" is a database lookup. Any null from either path ends in an error result.
     */
    internal suspend operator fun invoke(mediaId: String): LibraryResult<MediaItem> {

        val item = when (mediaId) {
            "library" -> buildMediaItem(
                mediaId = "library",
                title = "Library",
                mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_MIXED
            )

            "radio" -> buildMediaItem(
                mediaId = "radio",
                title = "Radio",
                mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_MIXED
            )

            "artists" -> buildMediaItem(
                mediaId = "artists",
                title = "Artists",
                mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_ARTISTS
            )

            "albums" -> buildMediaItem(
                mediaId = "albums",
                title = "Albums",
                mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_ALBUMS
            )

            "tracks" -> buildMediaItem(
                mediaId = "tracks",
                title = "Tracks",
                mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_PLAYLISTS
            )

            "genres" -> buildMediaItem(
                mediaId = "genres",
                title = "Genres",
                mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_GENRES
            )

            "playlists" -> buildMediaItem(
                mediaId = "playlists",
                title = "Playlists",
                mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_PLAYLISTS
            )

            else -> loadDynamic(mediaId)
        } ?: return LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE)
        // The item is returned with null library params.
        return LibraryResult.ofItem(item, null)
    }
}
