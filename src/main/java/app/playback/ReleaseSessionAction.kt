/*
 * After the service checks the connection, a non-null one is flagged disconnected, then
 * disconnected; null returns null.
 */
package app.playback

import app.streamer.StreamerConnection

class ReleaseSessionAction(
    private val service: RemotePlayback,
    private val session: StreamerConnection?
) {

    suspend operator fun invoke(): Unit? {
        service.checkSession(session)
        val client = session

        return client?.let {
            it.disconnected = true
            it.disconnect()
        }
    }
}
