package app.cast.ui

import app.artist.AlbumWithCover
import app.di.AppContainer
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Loads the album's tracks once from the database and refreshes all of them. */
fun refreshAlbumAction(
    container: AppContainer,
    album: AlbumWithCover,
): suspend CoroutineScope.() -> Unit = {
    val tracks = container.database.trackDao().observeTracksByAlbumId(album.id).first()
    container.playlistRepo.downloadCoversByIds(ArrayList(tracks.map { it.id }), true)
}
