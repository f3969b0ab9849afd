/*
 * Passes one track's cover fetch to the API's throttled call, using fixed arguments for every
 * track.
 */
package app.cover

import player.cache.PlaybackOptions

internal open class ThrottledFetchJob(
    internal open val options: PlaybackOptions
) {
    internal open suspend fun run(trackId: Int): CoverFetchResult {
        return options.coverApi.fetchThrottled(trackId, 500, true)
    }
}
