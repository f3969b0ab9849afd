/*
 * Suspension frame for the static RemotePlayback.tryReconnect, keeping a RemotePlayback alongside
 * the resume value and the label.
 */
package app.playback;

public final class LoadQueueContinuation2 extends R4.ContinuationImpl {
    public RemotePlayback remotePlayback;
    public Object result;
    public int label;
    public final /* synthetic */ RemotePlayback remotePlayback1;

    public LoadQueueContinuation2(RemotePlayback remotePlayback, P4.Continuation continuation) {
        super(continuation);
        this.remotePlayback1 = remotePlayback;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption; the owning RemotePlayback is passed as the
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return RemotePlayback.tryReconnect(this.remotePlayback1, this);
    }
}
