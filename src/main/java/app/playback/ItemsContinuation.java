/*
 * Holds resume state for QueueSync.verifyItems: the sync object, an item list, a streamer
 * connection, the resumed value and a label. y stores the value, sets the sign bit and re-enters
 * verifyItems with two nulls.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import app.streamer.StreamerConnection;
import java.util.List;

public final class ItemsContinuation extends ContinuationImpl {
    public QueueSync savedSync;
    public List savedItems;
    public StreamerConnection savedConnection;
    public Object result;
    public int label;
    public final QueueSync owner;

    public ItemsContinuation(QueueSync queueSync, Continuation continuation) {
        super(continuation);
        this.owner = queueSync;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // OR-ing MIN_VALUE keeps the low bits, so a label of 2 becomes 0x80000002 with the step
        // number still readable.
        return this.owner.verifyItems(null, null, this);
    }
}
