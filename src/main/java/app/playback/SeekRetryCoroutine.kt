/*
 * Passes targetPos to the container's remotePlayback.adjustVolume and returns.
 */
package app.playback

import app.di.AppContainer

internal suspend fun seekRetryCoroutine(
    container: AppContainer,
    targetPos: Int,
) {
    container.remotePlayback.adjustVolume(targetPos)
}
