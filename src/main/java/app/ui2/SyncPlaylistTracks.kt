/*
 * Takes the ids from the snapshot list at call time, keeping their order, and passes them with the
 * timeout value to updatePlaylist.
 */
package app.ui2

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.artist.TrackEntity
import app.di.AppContainer

class SyncPlaylistTracks(private val owner: AppContainer, private val timeout: Long, private val tracks: SnapshotStateList<TrackEntity>) {
    suspend operator fun invoke() {
        val ids = tracks.map { it.id }
        owner.statsRepo.updatePlaylist(timeout, ids)
    }
}
