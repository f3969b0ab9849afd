/*
 * Mutable holder that pairs one AudioTrack with a single AudioTimestamp instance and three long
 * fields; in this code only the track is set.
 */
package app.audio;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampHolder {
    public final AudioTrack audioTrack;
    public long lastPosition;
    public long lastTime;
    public long positionOffset;
    public final AudioTimestamp timestamp = new AudioTimestamp();

    public AudioTimestampHolder(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
