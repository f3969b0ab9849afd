/*
 * Handles streamer status updates for the playback service by storing them in the remote,
 * notifying listeners of changes, and updating the audio keep-alive flag.
 */
package app.core

import app.prefs.AppSettings
import app.di.AppContainer
import app.streamer.StreamerStatus
import app.playback.state
import com.talnevo.musicplayer.playback.PlaybackService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// One collector type for several flows; [kind] selects how each value is handled.
@Suppress("UNCHECKED_CAST")
class StateCollector(
    val owner: Any,
    val kind: Int,
    val target: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val status = value as StreamerStatus
                val service = owner as PlaybackService
                val remote = service.remote
                if (remote != null) {
                    // Playing, volume and session are read before the state is assigned, so each
                    // can be compared afterwards.
                    val wasRemote = remote.isRemotePlaying()
                    val oldVolume = remote.volume()
                    val hadSession = remote.hasRemoteSession()
                    remote.state = status
                    val nowRemote = remote.isRemotePlaying()
                    val newVolume = remote.volume()
                    val hasSession = remote.hasRemoteSession()
                    // Listeners run only if something changed, and each gets only the callbacks
                    // for values that changed; for example, a volume change alone calls only
                    // onVolume.
                    if (wasRemote != nowRemote || oldVolume != newVolume || hadSession != hasSession) {
                        for (listener in remote.listeners) {
                            if (wasRemote != nowRemote) listener.onPlaying(nowRemote)
                            if (oldVolume != newVolume) listener.onVolume(newVolume)
                            if (hadSession != hasSession) listener.onSession(4, hasSession)
                        }
                    }
                }
                // Reads the current settings value from the container's state flow.
                val hasPassword =
                    (((target as AppContainer).settings.state as StateFlow<*>).value as AppSettings).apiPassword != null
                // This is false when remote is null, so keep-alive needs both an API password and
                // active remote playback.
                val remotePlaying = service.remote?.isRemotePlaying() == true
                service.remoteAudioKeepAlive.set(hasPassword && remotePlaying)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
