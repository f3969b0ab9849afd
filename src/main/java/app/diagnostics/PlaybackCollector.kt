/*
 * Acts on each value a flow emits, according to kind, and casts owner to the type that kind needs.
 * Kind 1 treats the value as a track id: it writes that track's cache state to the database from
 * the preference-backed cache, then logs cache details. Kind 9 treats the value as settings and
 * reconfigures the playback service for local or remote output. Any other kind throws
 * IllegalArgumentException on the first emission.
 */
package app.diagnostics

import android.util.Log
import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand
import com.talnevo.musicplayer.playback.PlaybackService
import app.prefs.AppSettings
import app.update.DownloadManager
import app.playback.RemoteAudioKeepAlive
import kotlinx.coroutines.flow.FlowCollector
import player.cache.PlaybackOptions

class PlaybackCollector(
  private val kind: Int,
  private val owner: Any,
) : FlowCollector<Any?> {

  /**
   * owner is cast only inside the chosen branch, so an owner that does not match kind fails on the
   * first emitted value, not at construction.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      1 -> {
        logCacheEvent(value as String)
      }

      // Each settings emission first re-notifies every listener of the remote player with its
      // current commands, device info and volume. It then updates the session buttons and playback
      // for the route.
      9 -> {
        val layoutState = value as AppSettings
        val service = owner as PlaybackService
        val currentListener = service.remotePlayer
        if (currentListener != null) {
          for (listener in currentListener.listeners) {
            listener.onAvailableCommandsChanged(currentListener.availableCommands)
            listener.onDeviceInfoChanged(currentListener.deviceInfo)
            listener.onDeviceVolumeChanged(currentListener.deviceVolume, currentListener.isDeviceMuted)
          }
        }
        // A non-null selected streamer means remote output is in use. Null means local playback.
        val isInCall = layoutState.remoteDevice != null
        val player = service.mediaSession
        if (player != null) {
          // With remote output, the session layout gets disabled Vol - and Vol + buttons, in that
          // order. Without it, the custom layout is cleared.
          if (isInCall) {
            val bundle = Bundle.EMPTY
            val token = SessionCommand("com.sampleco.musicplayer.COMMAND_VOLUME_UP", bundle)
            val volumeUpButton = CommandButton.Builder()
              .setSessionCommand(token)
              .setIconResId(2131230953)
              .setDisplayName("Vol +")
              .setExtras(bundle)
              .setEnabled(false)
              .build()
            val commandButton = CommandButton.Builder()
              .setSessionCommand(SessionCommand("com.sampleco.musicplayer.COMMAND_VOLUME_DOWN", bundle))
              .setIconResId(2131230952)
              .setDisplayName("Vol -")
              .setExtras(bundle)
              .setEnabled(false)
              .build()
            val mediaSession = service.mediaSession
              ?: throw UninitializedPropertyAccessException("lateinit property mediaSession has not been initialized")
            mediaSession.setCustomLayout(
              listOf(
                commandButton,
                volumeUpButton
              )
            )
          } else {
            player.setCustomLayout(emptyList())
          }
        }
        // Playback pauses when switching to remote output, and also when leaving a remote output
        // that was active. Checking playWhenReady as well also stops a player that is still
        // preparing to play.
        if (isInCall) {
          val currentPlayer = service.player
            ?: throw UninitializedPropertyAccessException("lateinit property player has not been initialized")
          if (currentPlayer.isPlaying || currentPlayer.playWhenReady) {
            currentPlayer.pause()
          }
        } else if (service.remoteOutputActive) {
          val currentPlayer = service.player
            ?: throw UninitializedPropertyAccessException("lateinit property player has not been initialized")
          if (currentPlayer.isPlaying || currentPlayer.playWhenReady) {
            currentPlayer.pause()
          }
        }
        // The flag is written after the pause checks so that the else-if branch above still sees
        // the previous route. Example: remote active, then settings with no streamer, leads to
        // pause, flag false, keep-alive off.
        service.remoteOutputActive = isInCall
        // Only leaving remote output changes the keep-alive here, and only to switch it off.
        if (!isInCall) {
          val keepAlive = service.remoteAudioKeepAlive
            ?: throw UninitializedPropertyAccessException("lateinit property remoteAudioKeepAlive has not been initialized")
          keepAlive.setActive(false)
        }
      }

      else -> throw IllegalArgumentException("kind $kind")
    }
  }

  /**
   * An id that does not parse returns before any database write. If "42" parses to 42 and is fully
   * cached, the call is setCacheState(true, "42", 42); if it is not fully cached, the path is
   * null.
   */
  private suspend fun logCacheEvent(trackId: String) {
    val manager = owner as DownloadManager
    val numericTrackId = PlaybackOptions.parseTrackId(trackId) ?: return
    val cache = manager.preferences
    val cached = cache.isFullyCached(trackId)
    val dao = manager.database.trackDao()
    val cachedPath = if (cached) trackId else null
    dao.setCacheState(
      cached,
      cachedPath,
      numericTrackId
    )
    // The remaining lookups only feed the debug log: the cache key, the bytes cached from offset 0
    // over the whole range, and the stored content length.
    val hash = DownloadManager.cacheKey(manager, trackId)
    val currentCache = manager.preferences
    val store = currentCache.getCache()
    val bytesCached = store.getCachedBytes(trackId, 0, Long.MAX_VALUE)
    val lengthCache = manager.preferences
    val length = lengthCache.getContentLength(trackId)
    Log.d(
      "DownloadManager",
      "Cache event trackId=$numericTrackId cached=$cached keyHash=$hash bytes=$bytesCached length=$length",
    )
  }
}

// The session's route is the settings' selected streamer; the keep-alive's switch is setEnabled.
private val AppSettings.remoteDevice: String? get() = selectedStreamerIp

private fun RemoteAudioKeepAlive.setActive(active: Boolean) = setEnabled(active)
