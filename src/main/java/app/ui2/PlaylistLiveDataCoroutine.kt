package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.di.AppContainer
import com.talnevo.musicplayer.data.db.MusicDatabase

private suspend fun playlistLiveDataCoroutine(
    playlistResult: ProduceStateScope<PlaylistEntity?>,
    container: AppContainer,
    playlistId: Int,
) {
    val db = container.dbHolder.value as MusicDatabase
    playlistResult.value = db.musicDao().getPlaylist(playlistId)
}
