/*
 * Holds resume state for RemotePlayback.readKey: a playback, a value of type i0_2, a key, the
 * resumed value and a label. Unlike its siblings, the resume hook is named invokeSuspend. It
 * stores the value, sets the label's sign bit and calls the static readKey with the owner and
 * null.
 */
package app.playback;

import j5.i0_2;
import P4.Continuation;
import R4.ContinuationImpl;

public final class ReadKeyContinuation extends ContinuationImpl {
    public RemotePlayback savedPlayback;
    public Object result;
    public int label;
    public i0_2 savedPending;
    public String savedKey;
    public final RemotePlayback owner;

    public ReadKeyContinuation(RemotePlayback remotePlayback, Continuation continuation) {
        super(continuation);
        this.owner = remotePlayback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RemotePlayback.readKey(this.owner, null, this);
    }
}
