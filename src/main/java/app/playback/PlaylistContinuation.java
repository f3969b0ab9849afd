/*
 * Holds resume state for QueueSync.syncQueue: a value, an item list, a streamer connection, a
 * name, the savedLock object, the resumed value and a label. y stores the value, sets the label's
 * sign bit and re-enters syncQueue with null.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import app.streamer.StreamerConnection;
import r5.d_2;
import java.util.List;

public final class PlaylistContinuation extends ContinuationImpl {
    public Object savedValue;
    public List savedItems;
    public StreamerConnection savedConnection;
    public String savedName;
    public d_2 savedLock;
    public Object result;
    public int label;
    public final QueueSync owner;

    public PlaylistContinuation(QueueSync queueSync, Continuation continuation) {
        super(continuation);
        this.owner = queueSync;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncQueue(null, this);
    }
}
