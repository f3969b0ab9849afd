/*
 * Holds resume state for RemotePlayback.reconcileState: four untyped values, the savedLock object,
 * the resumed value and a label. y stores the value, sets the label's sign bit and calls the
 * static reconcileState with the owner and two nulls.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import r5.a_2;

public final class RepoContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public a_2 savedLock;
    public Object result;
    public int label;
    public final RemotePlayback owner;

    public RepoContinuation(RemotePlayback remotePlayback, Continuation continuation) {
        super(continuation);
        this.owner = remotePlayback;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RemotePlayback.reconcileState(this.owner, null, null, this);
    }
}
