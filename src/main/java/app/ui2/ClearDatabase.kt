/*
 * Deletes a playlist by id through the playlist DAO of the stats repository's database, and can
 * first clear the playback connection's pending media id.
 */
package app.ui2

import app.di.AppContainer
import app.playback.PlaybackConnection
import app.artist.PlaylistSummary
import com.talnevo.musicplayer.data.db.MusicDatabase

internal suspend fun clearDatabase(
    resetPending: Boolean, playback: PlaybackConnection, container: AppContainer, track: PlaylistSummary
) {
    if (resetPending) playback.setPendingMediaId(null)
    val statsRepo = container.statsRepo
    // Throws ClassCastException if this database is not a MusicDatabase.
    val database = statsRepo.database as MusicDatabase
    val dao = database.playlistDao()
    val id = track.playlist.id
    dao.deletePlaylist(id)
}
