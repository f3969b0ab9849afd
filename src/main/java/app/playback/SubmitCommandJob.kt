/*
 * Applies each collected playback state to the service; the Nothing return type means run ends
 * only by exception or cancellation.
 */
package app.playback

import app.di.AppContainer
import com.talnevo.musicplayer.playback.PlaybackService

internal class SubmitCommandJob(
    private val container: AppContainer,
    private val service: PlaybackService
) {
    suspend fun run(): Nothing =
        container.playbackCollector.state.collect { service.applyCollectedState(it) }
}
