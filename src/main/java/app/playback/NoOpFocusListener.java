/*
 * Audio focus listener whose onAudioFocusChange has an empty body, so every focus change is
 * ignored.
 */
package app.playback;

import android.media.AudioManager;

public final class NoOpFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {}
}
