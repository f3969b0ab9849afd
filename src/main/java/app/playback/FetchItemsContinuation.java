/*
 * Holds resume state for PlaybackConnection.replaceQueueWithIds: a connection, an id list, the
 * resumed value and a step label. y stores the value, sets the label's sign bit and calls
 * replaceQueueWithIds with a null list.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import java.util.List;

public final class FetchItemsContinuation extends ContinuationImpl {
    public PlaybackConnection savedConnection;
    public List savedIds;
    public Object result;
    public int label;
    public final PlaybackConnection owner;

    public FetchItemsContinuation(PlaybackConnection playbackConnection, Continuation continuation) {
        super(continuation);
        this.owner = playbackConnection;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.replaceQueueWithIds(null, this);
    }
}
