/*
 * Holds resume state for PlaybackConnection.loadMediaItems, including a collection and an iterator
 * so a walk through items can continue. y stores the resumed value, sets the label's sign bit and
 * calls loadMediaItems with a null first argument.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public PlaybackConnection savedConnection;
    public Collection savedCollection;
    public Iterator savedIterator;
    public Object result;
    public int label;
    public final PlaybackConnection owner;

    public IteratorContinuation(PlaybackConnection playbackConnection, Continuation continuation) {
        super(continuation);
        this.owner = playbackConnection;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMediaItems(null, this);
    }
}
