/*
 * Plays continuous silence through an AudioTrack while enabled and tears the track down when
 * disabled. setEnabled and the IO write loop share one lock and the active/audioTrack pair. The
 * loop checks both before each write, so it ends once the keep-alive is disabled or its track is
 * replaced.
 */
package app.playback

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the app's audio session alive while the streamer plays (PlaybackService.remoteAudioKeepAlive):
 * enabled, it writes silence to an AudioTrack in a loop (the loop of AudioWriter); disabled, it stops.
 */
class RemoteAudioKeepAlive(private val context: Context, private val scope: CoroutineScope) {
    @JvmField
    var active = false

    @JvmField
    var audioTrack: AudioTrack? = null

    @Synchronized
    fun setEnabled(enabled: Boolean) {
        // Repeated calls with the same value do nothing, so one enable makes exactly one track and
        // one write loop.
        if (enabled == active) return
        active = enabled
        if (enabled) {
            val size = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
            val track = AudioTrack.Builder()
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .setAudioFormat(
                    AudioFormat.Builder().setSampleRate(8000).setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build()
                )
                .setBufferSizeInBytes(size)
                .build()
            audioTrack = track
            track.play()
            // Zeroed bytes are silent 16-bit samples, and each write fills the whole minimum
            // buffer.
            val silence = ByteArray(size)
            scope.launch(Dispatchers.IO) {
                while (true) {
                    synchronized(this@RemoteAudioKeepAlive) {
                        // A disable followed by a new enable installs another track, so an older
                        // loop finds a different audioTrack here and ends instead of writing to
                        // it.
                        if (!active || audioTrack !== track) return@launch
                        track.write(silence, 0, silence.size)
                    }
                }
            }
        } else {
            // stop() can throw for a track in the wrong state; runCatching lets release() run
            // anyway.
            audioTrack?.let { runCatching { it.stop() }; it.release() }
            audioTrack = null
        }
    }
}
