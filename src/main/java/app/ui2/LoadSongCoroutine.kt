package app.ui2

import app.artist.UpdateCallable
import app.di.AppContainer
import com.talnevo.musicplayer.data.db.MusicDatabase
import d3.u_2
import a.a_2

private suspend fun loadSongCoroutine(container: AppContainer, songId: Long) {
    val dao = (container.statsRepo.u as MusicDatabase).songDao()
    a_2.w(dao.db as u_2, UpdateCallable(dao, songId, 0))
}
