/*
 * Deletes the given playlist on the IO dispatcher, and first clears the pending media id when it
 * equals that playlist's own id.
 */
package app.ui2

import app.di.AppContainer
import app.artist.PlaylistSummary
import app.playback.PlaybackConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkSameTrack(
    pendingId: Long?, track: PlaylistSummary, playback: PlaybackConnection, container: AppContainer
) {
    val currentId = track.playlist.id
    // A null pending id never matches, so in that case the pending id is left untouched.
    val same = pendingId != null && pendingId == currentId
    withContext(Dispatchers.IO) { clearDatabase(same, playback, container, track) }
}
