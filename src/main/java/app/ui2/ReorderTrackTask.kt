package app.ui2

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.artist.TrackEntity
import app.playback.PlaybackConnection

class ReorderTrackTask(private val store: PlaybackConnection, private val tracks: SnapshotStateList<TrackEntity>, private val position: Long, private val track: TrackEntity) {
    suspend operator fun invoke() {
        val ids = tracks.map { it.id }
        // Starts from the first entry when the track is not in the list
        val anchorIndex = tracks.indexOfFirst { it.id == track.id }.coerceAtLeast(0)
        store.syncQueue(ids, anchorIndex, position)
    }
}
