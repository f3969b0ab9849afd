/*
 * Suspension frame for the static RemotePlayback.checkSession that holds only the resume value and
 * the label.
 */
package app.playback;

public final class RefreshCacheContinuation extends R4.ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ RemotePlayback this$0;

    public RefreshCacheContinuation(RemotePlayback remotePlayback, P4.Continuation continuation) {
        super(continuation);
        this.this$0 = remotePlayback;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption; the RemotePlayback goes in as the first
        // argument with a null second argument.
        this.label |= Integer.MIN_VALUE;
        return RemotePlayback.checkSession(this.this$0, null, this);
    }
}
