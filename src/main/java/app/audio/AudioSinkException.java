/*
 * Checked exception that keeps the Format involved in the failure as a public field, and is built
 * either from a Cause or from a plain message string.
 */
package app.audio;

import app.errors.Cause;
import app.format.Format;

public final class AudioSinkException extends Exception {
    public final Format format;

    public AudioSinkException(Cause cause, Format format) {
        super(cause);
        this.format = format;
    }

    public AudioSinkException(String str, Format format) {
        super(str);
        this.format = format;
    }
}
