package app.cast.ui

import app.artist.TrackEntity
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope

/** Refreshes a single track. */
fun refreshTrackAction(
    container: AppContainer,
    track: TrackEntity,
): suspend CoroutineScope.() -> Unit = {
    container.playlistRepo.downloadCoversByIds(arrayListOf(track.id), true)
}
