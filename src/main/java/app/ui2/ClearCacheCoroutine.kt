package app.ui2

import app.artist.UpdateCallable
import app.di.AppContainer
import com.talnevo.musicplayer.data.db.MusicDatabase
import d3.u_2
import a.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun clearCacheCoroutine(job: () -> Unit, container: AppContainer, songId: Long) {
    withContext(Dispatchers.IO) {
        val dao = (container.statsRepo.u as MusicDatabase).songDao()
        a_2.w(dao.db as u_2, UpdateCallable(dao, songId, 0))
    }
    job.invoke()
}
