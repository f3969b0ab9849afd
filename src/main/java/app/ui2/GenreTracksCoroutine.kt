/*
 * Walks every track of the genre and passes the id of each TALNEVO-sourced track to the search
 * repository's enqueueTrack.
 */
package app.ui2

import app.artist.SourceType
import app.di.AppContainer

suspend fun genreTracksCoroutine(container: AppContainer, genreId: Int) {
    container.database.trackDao().getTracksByGenreId(genreId).forEach { track ->
        if (track.sourceType == SourceType.TALNEVO) {
            container.searchRepo.enqueueTrack(track.id)
        }
    }
}
