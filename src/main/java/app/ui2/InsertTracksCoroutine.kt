/*
 * Passes the given tracks' ids, in list order, to the connection's loadMediaItems call.
 */
package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

suspend fun insertTracksCoroutine(connection: PlaybackConnection, tracks: List<TrackEntity>) {
    connection.loadMediaItems(trackIds = tracks.map(TrackEntity::id))
}
