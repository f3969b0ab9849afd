package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

private suspend fun enqueueAllCoroutine(connection: PlaybackConnection, tracks: List<TrackEntity>) {
    connection.syncQueue(items = tracks.map(TrackEntity::id), startIndex = 0)
}
