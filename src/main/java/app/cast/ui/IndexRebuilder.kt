package app.cast.ui

import X3.TrackEntity
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope

/** Refreshes a single track. */
fun refreshTrackAction(
    container: AppContainer,
    track: TrackEntity,
): suspend CoroutineScope.() -> Unit = {
    container.coverCache.refresh(track.id, true)
}
