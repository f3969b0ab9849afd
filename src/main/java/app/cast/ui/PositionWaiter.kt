package app.cast.ui

import app.artist.TrackEntity
import app.playback.PlaybackConnection
import kotlinx.coroutines.CoroutineScope

/** Plays [track] on the local playback connection. */
fun playTrackAction(
    connection: PlaybackConnection,
    track: TrackEntity,
): suspend CoroutineScope.() -> Unit = {
    connection.playTrack(track.id)
}
