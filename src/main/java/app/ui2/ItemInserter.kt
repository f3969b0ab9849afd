/*
 * Feeds the playback queue from the album list: an empty list returns at once, and an album
 * without tracks changes nothing.
 */
package app.ui2

import app.artist.AlbumWithCover
import app.di.AppContainer
import app.playback.PlaybackConnection

suspend fun ItemInserter(
    items: List<AlbumWithCover>,
    app: AppContainer,
    repository: PlaybackConnection
) {
    // Queues the tracks of a randomly picked album
    val album = items.randomOrNull() ?: return
    val ids = app.database.trackDao().getTrackIdsByAlbumId(album.id)
    if (ids.isNotEmpty()) {
        repository.syncQueue(ids, 0, null)
    }
}
