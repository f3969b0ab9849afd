/*
 * Checked exception for a failed AudioTrack write, exposing the error code, the Format in use and
 * whether the failure is recoverable as public fields.
 */
package app.audio;

import app.format.Format;
import app.util.MigrationUtil;

public final class AudioWriteException extends Exception {
    public final int errorCode;
    public final Format format;
    public final boolean recoverable;

    public AudioWriteException(int i, Format format, boolean z) {
        super(MigrationUtil.concat(i, "AudioTrack write failed: "));
        this.recoverable = z;
        this.errorCode = i;
        this.format = format;
    }
}
