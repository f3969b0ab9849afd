/*
 * Holds resume state for RemotePlayback.pausePlayback: a playback, the resumed value and a step
 * label. On resume, y stores the value, sets the label's sign bit and calls pausePlayback with
 * only this continuation.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;

public final class LoadQueueContinuation extends ContinuationImpl {
    public RemotePlayback savedPlayback;
    public Object result;
    public int label;
    public final RemotePlayback owner;

    public LoadQueueContinuation(RemotePlayback remotePlayback, Continuation continuation) {
        super(continuation);
        this.owner = remotePlayback;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pausePlayback(this);
    }
}
