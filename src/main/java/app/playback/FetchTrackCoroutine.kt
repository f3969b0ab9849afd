/*
 * Fetches the streamer playlist at index trackSession minus one, and returns null whenever that
 * call throws.
 */
package app.playback

import app.streamer.StreamerConnection
import app.streamer.StreamerPlaylist

internal suspend fun fetchTrackCoroutine(
    client: StreamerConnection,
    trackSession: Int,
): StreamerPlaylist? {
    return runCatching { client.fetchPlaylist(trackSession - 1) }
        .getOrNull()
}
