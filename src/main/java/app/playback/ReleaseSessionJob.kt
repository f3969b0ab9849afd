/*
 * Releases the session, then marks the connection released and disconnects it; returns null
 * without a connection, otherwise Unit.
 */
package app.playback

import app.streamer.StreamerConnection

internal class ReleaseSessionJob(
    private val sync: RemotePlayback,
    private val source: StreamerConnection?
) {
    suspend fun run(): Unit? {
        sync.releaseSession(source)
        if (source == null) return null
        source.released = true
        source.disconnect()
        return Unit
    }
}
