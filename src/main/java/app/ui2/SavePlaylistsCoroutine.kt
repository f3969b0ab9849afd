/*
 * Passes the given tracks' ids, in list order, to the connection's loadMediaItems.
 */
package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

suspend fun savePlaylistsCoroutine(playlistDao: PlaybackConnection, list: List<TrackEntity>) {
    playlistDao.loadMediaItems(trackIds = list.map { it.id })
}
