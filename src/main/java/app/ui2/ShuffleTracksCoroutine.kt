package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

// "Play shuffle" of the album bar (ActionLauncher 2): the tracks become the queue in a random order.
suspend fun shuffleTracksCoroutine(connection: PlaybackConnection, tracks: List<TrackEntity>) {
    connection.syncQueue(trackIds = tracks.shuffled().map(TrackEntity::id), startIndex = 0)
}
