/*
 * While holding the connection's lock, passes the current playback state's input to enableBmusic
 * and returns the removal result for trackIndex only when that call returns true.
 */
package app.playback

import app.streamer.CloudClient
import kotlinx.coroutines.sync.withLock

class PlaybackStateCheck(
    private val connection: RemotePlayback,
    private val prevDeviceId: CloudClient,
    private val trackIndex: Int,
) {

    suspend fun check(): Boolean = connection.lock.withLock {
        val r = connection.playbackState.value
        if (!prevDeviceId.enableBmusic(r?.input)) return@withLock false
        val removed = prevDeviceId.removePlaylistItem(trackIndex)
        removed
    }
}
