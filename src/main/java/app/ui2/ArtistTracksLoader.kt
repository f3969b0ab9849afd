/*
 * Looks up every track of one artist and enqueues with the search repository only those whose
 * source type is TALNEVO.
 */
package app.ui2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.artist.SourceType
import app.artist.TrackEntity
import app.di.AppContainer

suspend fun ArtistTracksLoader(
    app: AppContainer,
    artistId: Int
) {
    val trackDao = app.database.trackDao()
    // An artist with no tracks enqueues nothing.
    val tracks: List<TrackEntity> = trackDao.getTracksByArtistId(artistId)
    tracks.forEach { track ->
        if (track.sourceType == SourceType.TALNEVO) {
            app.searchRepo.enqueueTrack(track.id)
        }
    }
}
