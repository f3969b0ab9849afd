/*
 * Passes the tracks' ids, in list order, to syncQueue with start index zero.
 */
package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

suspend fun replaceTracksCoroutine(connection: PlaybackConnection, tracks: List<TrackEntity>) {
    connection.syncQueue(trackIds = tracks.map(TrackEntity::id), startIndex = 0)
}
