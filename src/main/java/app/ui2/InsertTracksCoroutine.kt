package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

private suspend fun insertTracksCoroutine(connection: PlaybackConnection, tracks: List<TrackEntity>) {
    connection.loadMediaItems(items = tracks.map(TrackEntity::id))
}
