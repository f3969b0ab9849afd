/*
 * Queues all given tracks and starts at the position of the chosen one.
 */
package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

suspend fun queueIndexCoroutine(
    connection: PlaybackConnection,
    tracks: List<TrackEntity>,
    track: TrackEntity,
) {
    val mediaIds = tracks.map { it.id }
    // A track missing from the list gives -1, which falls back to index zero.
    val index = tracks.indexOfFirst { it.id == track.id }.takeIf { it >= 0 } ?: 0
    connection.syncQueue(trackIds = mediaIds, startIndex = index)
}
