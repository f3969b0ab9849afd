/*
 * Deletes the playlist with the given id through the database's playlist DAO, on the caller's
 * dispatcher.
 */
package app.ui2

import app.di.AppContainer
import com.talnevo.musicplayer.data.db.MusicDatabase

private suspend fun loadSongCoroutine(container: AppContainer, songId: Long) {
    val dao = (container.statsRepo.database as MusicDatabase).playlistDao()
    dao.deletePlaylist(songId)
}
