package app.ui2

import app.artist.PlaylistSummary
import app.di.AppContainer
import app.playback.PlaybackConnection
import kotlinx.coroutines.flow.first

// "Select" of a Playlists-tab row (CoroutineAction 3): the playlist's tracks, in its order, become the queue
// and the playlist the active one (playlistSyncCoroutine).
internal suspend fun refreshMediaLibrary(connection: PlaybackConnection, summary: PlaylistSummary, container: AppContainer) {
    val id = summary.playlist.id
    val tracks = container.database.playlistDao().observePlaylistTracks(id).first()
    playlistSyncCoroutine(id, tracks, connection)
}
