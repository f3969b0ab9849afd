/*
 * Checked exception that carries only a message string, with no format or code attached.
 */
package app.audio;

public final class AudioSinkMessageException extends Exception {
    public AudioSinkMessageException(String str) {
        super(str);
    }
}
