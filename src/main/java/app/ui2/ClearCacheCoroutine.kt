/*
 * Deletes the playlist with the given id on the IO dispatcher, then runs the callback once the
 * delete has finished.
 */
package app.ui2

import app.di.AppContainer
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun clearCacheCoroutine(job: () -> Unit, container: AppContainer, songId: Long) {
    withContext(Dispatchers.IO) {
        val dao = (container.statsRepo.database as MusicDatabase).playlistDao()
        dao.deletePlaylist(songId)
    }
    // If the delete throws, this callback is skipped.
    job.invoke()
}
