/*
 * Suspension frame for RemotePlayback.checkStream that holds only the resume value and the label.
 */
package app.playback;

public final class LoadPageContinuation extends R4.ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ RemotePlayback this$0;

    public LoadPageContinuation(RemotePlayback remotePlayback, P4.Continuation continuation) {
        super(continuation);
        this.this$0 = remotePlayback;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption, so checkStream continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkStream(null, null, this);
    }
}
