/*
 * Loads the playlist with the given id through the playlist DAO and stores the result as the
 * holder's value, replacing the previous one.
 */
package app.ui2

import app.di.AppContainer
import com.talnevo.musicplayer.data.db.MusicDatabase
import P.l0_2

private suspend fun observeSongsCoroutine(liveResult: l0_2<Any?>, container: AppContainer, id: Int) {
    liveResult.value = (container.dbHolder.t as MusicDatabase).playlistDao().loadPlaylist(playlistId = id)
}
