/*
 * Holds resume state for QueueSync.readValue: the sync object, a value, the savedLock object, the
 * resumed value and a label. y stores the value, sets the label's sign bit and re-enters readValue
 * with only this continuation.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import r5.a_2;

public final class ValueContinuation extends ContinuationImpl {
    public QueueSync savedSync;
    public Object savedValue;
    public a_2 savedLock;
    public Object result;
    public int label;
    public final QueueSync owner;

    public ValueContinuation(QueueSync queueSync, Continuation continuation) {
        super(continuation);
        this.owner = queueSync;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readValue(this);
    }
}
