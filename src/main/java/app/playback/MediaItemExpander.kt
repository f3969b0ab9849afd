/*
 * Expands media items into playable ones. Items that already carry a local configuration pass
 * through unchanged. Items whose id names a track, radio, album, random artist album or playlist
 * are resolved through MediaItemResolver against the session's source, or replaced by their
 * tracks. When an id cannot be parsed or its lookup returns nothing, the original item is kept in
 * its place, and input order is preserved.
 */
package app.playback

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaItemExpander(
    private val mediaItems: List<MediaItem>,
    private val session: MediaLibraryCallback
) {
    /**
     * Items are processed one at a time, and one input can become many outputs: an album with 12
     * tracks adds 12 items in place of one.
     */
    suspend fun expand(): List<MediaItem> {
        val result = mutableListOf<MediaItem>()
        val source = session.source
        for (item in mediaItems) {
            // Items that are already playable are passed through unchanged
            if (item.localConfiguration != null) {
                result.add(item)
                continue
            }
            val mediaId = item.mediaId
            when {
                mediaId.startsWith("track:") -> {
                    // A null index or a null result from buildTrackItem keeps the original item
                    // instead.
                    val index = MediaItemResolver.parseMediaId(mediaId)?.toInt()
                    result.add(if (index != null) MediaItemResolver.buildTrackItem(source, index) ?: item else item)
                }
                mediaId.startsWith("radio:") -> {
                    val index = MediaItemResolver.parseMediaId(mediaId)?.toInt()
                    result.add(if (index != null) MediaItemResolver.buildRadioItem(source, index) ?: item else item)
                }
                mediaId.startsWith("album:") -> {
                    val albumId = mediaId.removePrefix("album:").toIntOrNull()
                    if (albumId == null) {
                        result.add(item)
                    } else {
                        // An empty album keeps the original item rather than adding nothing.
                        val tracks = source.dbHolder.getAlbumTracks(albumId)
                        if (tracks.isEmpty()) {
                            result.add(item)
                        } else {
                            for (t in tracks) {
                                result.add(MediaItemResolver.buildTrackMediaItem(source, t.track, t.artistName, t.albumName))
                            }
                        }
                    }
                }
                mediaId.startsWith("artist_random_album:") -> {
                    val artistId = mediaId.removePrefix("artist_random_album:").toIntOrNull()
                    if (artistId == null) {
                        result.add(item)
                    } else {
                        // Only this query is explicitly moved to Dispatchers.IO, while the other
                        // lookups run in the caller's context.
                        val albums = withContext(Dispatchers.IO) { source.dbHolder.database.albumDao()
                            .getAlbumsArtistPlayedByWithCoverAndOfflineInfo(artistId) }
                        if (albums.isEmpty()) {
                            result.add(item)
                        } else {
                            // Expand one randomly chosen album of the artist
                            val selected = albums.random()
                            // Unlike the album branch, if the chosen album has no tracks, neither
                            // tracks nor the original item are added.
                            val tracks = source.dbHolder.getAlbumTracks(selected.id)
                            for (t in tracks) {
                                result.add(MediaItemResolver.buildTrackMediaItem(source, t.track, t.artistName, t.albumName))
                            }
                        }
                    }
                }
                mediaId.startsWith("playlist:") -> {
                    // Playlist ids are parsed as Long, while album and artist ids are parsed as
                    // Int.
                    val pid = mediaId.removePrefix("playlist:").toLongOrNull()
                    if (pid == null) {
                        result.add(item)
                    } else {
                        // first() suspends until the observed playlist emits once, then takes only
                        // that current track list.
                        val tracks = source.statsRepo.database.playlistDao().observePlaylistTracks(pid).first()
                        if (tracks.isEmpty()) {
                            result.add(item)
                        } else {
                            for (track in tracks) {
                                result.add(MediaItemResolver.resolveTrackItem(source, track))
                            }
                        }
                    }
                }
                else -> result.add(item)
            }
        }
        return result
    }
}
