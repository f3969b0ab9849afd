/*
 * Merges remote status, queue and seek-suppression flows into one triple and passes each triple to
 * the service's remote session update.
 */
package app.playback

import app.di.AppContainer
import com.talnevo.musicplayer.playback.PlaybackService
import kotlinx.coroutines.flow.combine

internal class PlaybackCommandJob(
    private val container: AppContainer,
    private val service: PlaybackService
) {
    suspend fun run() {
        val remote = container.remotePlayback
        // combine emits only after all three flows have produced a value.
        combine(
            remote.statusFlow,
            remote.queueFlow,
            remote.seekSuppressionFlow
        ) { status, queue, suppression ->
            Triple(status, queue, suppression)
        }.collect { service.updateRemoteSession(it, container) }
    }
}
