/*
 * Builds the cache inspector list by pairing each cache entry with a known track and ordering the
 * result by last-touch timestamp, largest first.
 */
package app.ui2

import app.artist.TrackWithNames
import app.di.AppContainer
import player.cache.PlaybackOptions

suspend fun TrackDetailsLoader(
    app: AppContainer
): List<CacheInspectorItem> {
    val cachedFiles = app.coverManager.getCacheEntries()

    val trackDao = app.database.trackDao()
    val tracks: List<TrackWithNames> = trackDao.getAllTracksWithNames()

    // A cache entry matches a track by its id or by the track's cache key
    val items = cachedFiles.map { file ->
        val trackId = PlaybackOptions.parseTrackId(file.key)
        // This is a linear scan per entry; a null parsed id can still match through cachedKey, and
        // the first matching track wins.
        val matchedTrack = tracks.firstOrNull { candidate ->
            (trackId != null && candidate.track.id == trackId) ||
                candidate.track.cachedKey == file.key
        }
        // The last flag is true when no track matched, which leaves title, artist and album null.
        CacheInspectorItem(
            file.key,
            file.sizeBytes,
            file.lastTouchTimestamp,
            trackId,
            matchedTrack?.track?.title,
            matchedTrack?.artistName,
            matchedTrack?.albumName,
            matchedTrack == null
        )
    }

    return items.sortedWith(compareByDescending { it.lastTouchTimestamp })
}
