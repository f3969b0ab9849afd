package app.ui2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.artist.SourceType
import app.artist.TrackEntity
import app.artist.TrackQueryTask
import app.di.AppContainer

suspend fun ArtistTracksLoader(
    app: AppContainer,
    artistId: Int
) {
    val trackDao = app.database.trackDao()
    val trackQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT * FROM tracks\n        WHERE artistId = ?\n        ORDER BY title COLLATE NOCASE\n        ",
        1
    )
    trackQuery.bindLong(1, artistId.toLong())
    val tracks: List<TrackEntity> = CoroutinesRoom.execute(
        trackDao.database,
        false,
        CancellationSignal(),
        TrackQueryTask(trackDao, trackQuery, 6)
    )
    tracks.forEach { track ->
        if (track.sourceType == SourceType.TALNEVO) {
            app.searchRepo.forgetTrack(track.id)
        }
    }
}
