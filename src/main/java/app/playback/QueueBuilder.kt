/*
 * Builds one page of library search results for a media ID. It takes a one-time snapshot of five
 * database lookups, joins them in a fixed order and pages the joined list. On the first page the
 * session is told the total match count. Each entity on the page becomes a MediaItem chosen by its
 * type, and the page is returned with the paging params.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import app.artist.AlbumWithCover
import app.artist.ArtistEntity
import app.artist.Genre
import app.artist.RadioEntity
import app.artist.TrackEntity
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.flow.first

class QueueBuilder(
    private val factory: MediaLibraryCallback,
    private val source: MediaLibraryService.LibraryParams?,
    private val options: PageSpec,
    private val mediaId: String,
    private val handler: MediaLibraryService.MediaLibrarySession,
    private val request: MediaSession.ControllerInfo
) {

    suspend fun build(): LibraryResult<ImmutableList<MediaItem>> {
        val pageParams = factory.buildPagingParams(source, options)

        val radios = factory.source.dbHolder.findRadios(mediaId).first()
        val genres = factory.source.dbHolder.findGenres(mediaId).first()
        val artists = factory.source.dbHolder.findArtists(mediaId).first()
        val albums = factory.source.dbHolder.findAlbums(mediaId).first()
        val rawTracks = factory.source.dbHolder.findTracks(mediaId).first()

        // The joined order is radios, artists, albums, genres, tracks. Offset and limit index into
        // this order, so changing it shifts every page.
        val orderedResults = mutableListOf<Any>()
        orderedResults.addAll(radios)
        orderedResults.addAll(artists)
        orderedResults.addAll(albums)
        orderedResults.addAll(genres)
        orderedResults.addAll(rawTracks)

        // The total counts all matches before paging: 3 radios and 40 tracks give 43, even when
        // the page holds 20.
        val total = orderedResults.size
        // An offset past the end gives an empty page rather than an error.
        val items = orderedResults
            .drop(options.offset)
            .take(options.limit)

        if (options.page == 0) {
            handler.notifySearchResultChanged(request, mediaId, total, pageParams)
        }

        // Artists and genres become browsable only, albums playable, each with a prefixed ID.
        // Other types map to null and are dropped.
        val result = items.mapNotNull { result ->
            when (result) {
                is RadioEntity ->
                    factory.buildMediaItem(result)

                is ArtistEntity ->
                    factory.buildStreamItem(
                        factory, "artist:${result.id}", result.name,
                        artworkUri = null,
                        isPlayable = false,
                        libraryType = 11
                    )

                is Genre ->
                    factory.buildStreamItem(
                        factory, "genre:${result.id}", result.name,
                        artworkUri = null,
                        isPlayable = false,
                        libraryType = 12
                    )

                is AlbumWithCover -> {
                    // An album without a cover hash gets no artwork URI.
                    val artworkUri = result.coverHash
                        ?.let { factory.source.playlistRepo.coverUriForHash(it) }

                    factory.buildStreamItem(
                        factory,
                        mediaId = "album:${result.id}",
                        result.name,
                        result.albumArtist,
                        artworkUri = artworkUri,
                        isPlayable = true,
                        libraryType = 10
                    )
                }

                is TrackEntity ->
                    MediaItemResolver.resolveTrackItem(factory.source, result)

                else -> null
            }
        }

        return LibraryResult.ofItemList(ImmutableList.copyOf(result), pageParams)
    }
}
