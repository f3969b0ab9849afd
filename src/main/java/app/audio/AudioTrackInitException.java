/*
 * Checked exception for a failed AudioTrack setup, which keeps the error code and the recoverable
 * flag as fields.
 */
package app.audio;

import app.format.Format;
import app.ui.lambda.ComposeFormat;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException(int i, int i2, int i3, int i4, Format format, boolean z, RuntimeException runtimeException) {
        // i3 and i4 go inside " Config(...)", followed by the format; " (recoverable)" is appended
        // only when z is true, and runtimeException becomes the cause.
        super(ComposeFormat.builder(i, i2, "AudioTrack init failed ", " Config(", ", ").append(i3).append(", ").append(i4).append(") ").append(format).append(z ? " (recoverable)" : "").toString(), runtimeException);
        this.errorCode = i;
        this.recoverable = z;
    }
}
