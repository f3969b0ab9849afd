/*
 * Sends syncQueue a one-item list holding the track id, with anchor index 0 and a null position.
 */
package app.ui2

import app.playback.PlaybackConnection

class EnqueueTrackBatchTask(private val store: PlaybackConnection, private val trackId: Int) {
    suspend operator fun invoke() {
        store.syncQueue(listOf(trackId), 0, null)
    }
}
