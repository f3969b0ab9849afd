package app.ui2

import app.artist.TrackEntity
import app.playback.PlaybackConnection

private suspend fun savePlaylistsCoroutine(playlistDao: PlaybackConnection, list: List<TrackEntity>) {
    playlistDao.loadMediaItems(items = list.map { it.id })
}
