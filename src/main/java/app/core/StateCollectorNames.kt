package app.core

import androidx.media3.common.Player
import app.di.AppContainer
import app.playback.RemoteAudioKeepAlive
import app.playback.RemotePlayer
import app.storage.ActionViewModel
import app.streamer.StreamerStatus

// The names that StateCollector case 5 calls, pointed at the members that hold them.

/** The streamer's last status (RemotePlayer.playbackState). */
internal var RemotePlayer.state: StreamerStatus?
    get() = playbackState
    set(value) { playbackState = value }

internal fun RemotePlayer.volume(): Int = deviceVolume

/** The session's player listeners: is playing, device volume, play-when-ready with its reason (4: remote). */
internal fun Player.Listener.onPlaying(isPlaying: Boolean) = onIsPlayingChanged(isPlaying)

internal fun Player.Listener.onVolume(volume: Int) = onDeviceVolumeChanged(volume, false)

internal fun Player.Listener.onSession(reason: Int, playWhenReady: Boolean) = onPlayWhenReadyChanged(playWhenReady, reason)

/** The settings holder (AppContainer.storage). */
internal val AppContainer.settings: ActionViewModel get() = storage

internal fun RemoteAudioKeepAlive.set(enabled: Boolean) = setEnabled(enabled)
