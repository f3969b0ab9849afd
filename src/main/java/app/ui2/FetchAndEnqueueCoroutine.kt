/*
 * Picks one album at random, looks up its track ids and passes them to syncQueue from index zero.
 */
package app.ui2

import app.artist.AlbumWithCover
import app.di.AppContainer
import app.playback.PlaybackConnection

private suspend fun fetchAndEnqueueCoroutine(
    albums: List<AlbumWithCover>,
    connection: PlaybackConnection,
    container: AppContainer,
) {
    // An empty album list returns at once.
    val album = albums.randomOrNull() ?: return
    val trackIds = container.database.trackDao().getTrackIdsByAlbumId(album.id)
    // An album without tracks leaves the queue call out.
    if (trackIds.isNotEmpty()) {
        connection.syncQueue(items = trackIds, startIndex = 0)
    }
}
