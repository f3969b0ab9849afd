/*
 * Reads one playlist by id into a produce-state value.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.artist.PlaylistEntity
import app.di.AppContainer
import com.talnevo.musicplayer.data.db.MusicDatabase

private suspend fun playlistLiveDataCoroutine(
    playlistResult: ProduceStateScope<PlaylistEntity?>,
    container: AppContainer,
    playlistId: Int,
) {
    // The cast throws ClassCastException if the container's database is not a MusicDatabase.
    val db = container.database as MusicDatabase
    // The Int id is widened to Long for the query.
    playlistResult.value = db.playlistDao().getById(playlistId.toLong())
}
