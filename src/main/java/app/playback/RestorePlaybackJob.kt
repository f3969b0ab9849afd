/*
 * Hands the container's search repository and the container itself to the service's restore.
 */
package app.playback

import app.di.AppContainer
import com.talnevo.musicplayer.playback.PlaybackService

internal class RestorePlaybackJob(
    private val context: AppContainer,
    private val service: PlaybackService
) {
    suspend fun run() {
        val repo = context.searchRepo
        service.restore(repo, context)
    }
}
