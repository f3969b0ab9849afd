/*
 * Keeps the suspended state of PlaybackConnection.replaceQueue, and y re-enters replaceQueue with
 * null and this object after storing the resumed value.
 */
package app.playback;

import java.util.List;

public final class LoadContinuation extends R4.c_2 {
    public int count;
    public List index;
    public final PlaybackConnection connection;
    public PlaybackConnection playback;
    public Object result;

    public LoadContinuation(PlaybackConnection connection, P4.d_2 continuation) {
        super(continuation);
        this.connection = connection;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        // Only the sign bit is set, and the lower bits of count are kept.
        this.count |= Integer.MIN_VALUE;
        return this.connection.replaceQueue(null, this);
    }
}
