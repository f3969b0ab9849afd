package app.ui2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.artist.TrackQueryTask
import app.artist.TrackWithNames
import app.di.AppContainer

suspend fun TrackDetailsLoader(
    app: AppContainer
): List<CacheInspectorItem> {
    val cachedFiles = app.coverManager.cachedEntries()

    val trackDao = app.database.trackDao()
    val trackQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT t.*, a.name as artistName, al.name as albumName\n        FROM tracks t\n        LEFT JOIN artists a ON t.artistId = a.id\n        LEFT JOIN albums al ON t.albumId = al.id\n    ",
        0
    )
    val tracks: List<TrackWithNames> = CoroutinesRoom.execute(
        trackDao.database,
        true,
        CancellationSignal(),
        TrackQueryTask(trackDao, trackQuery, 14)
    )

    // A cache entry matches a track by its id or by the track's cache key
    val items = cachedFiles.map { file ->
        val trackId = app.coverManager.trackIdForKey(file.key)
        val matchedTrack = tracks.firstOrNull { candidate ->
            (trackId != null && candidate.track.id == trackId) ||
                candidate.track.cachedKey == file.key
        }
        CacheInspectorItem(
            key = file.key,
            sizeBytes = file.sizeBytes,
            lastTouchTimestamp = file.freshnessMillis,
            trackId = trackId,
            title = matchedTrack?.track?.title,
            artistName = matchedTrack?.artistName,
            albumName = matchedTrack?.albumName,
            missingFromDb = matchedTrack == null
        )
    }

    return items.sortedWith(compareByDescending { it.lastTouchTimestamp })
}
