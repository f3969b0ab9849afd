/*
 * Deletes the station whose id matches the given entity, through the playback connection.
 */
package app.ui2

import app.artist.RadioEntity
import app.playback.PlaybackConnection

suspend fun deleteTrackCoroutine(repository: PlaybackConnection, track: RadioEntity) {
    repository.deleteStation(stationId = track.id)
}
