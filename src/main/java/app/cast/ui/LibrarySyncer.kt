package app.cast.ui

import X3.AlbumWithCover
import app.di.AppContainer
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Loads the album's tracks once from the database and refreshes all of them. */
fun refreshAlbumAction(
    container: AppContainer,
    album: AlbumWithCover,
): suspend CoroutineScope.() -> Unit = {
    val tracks = (container.databaseProvider.database as MusicDatabase).albumDao().getTracks(album.id).first()
    container.coverCache.refreshAll(tracks.map { it.id }, true)
}
