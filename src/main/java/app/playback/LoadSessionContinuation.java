/*
 * Suspension frame for RemotePlayback.stop, keeping a StreamerConnection and a RemotePlayback
 * alongside the resume value and the label.
 */
package app.playback;

public final class LoadSessionContinuation extends R4.ContinuationImpl {
    public app.streamer.StreamerConnection connection;
    public RemotePlayback remotePlayback;
    public Object result;
    public int label;
    public final /* synthetic */ RemotePlayback remotePlayback1;

    public LoadSessionContinuation(RemotePlayback remotePlayback, P4.Continuation continuation) {
        super(continuation);
        this.remotePlayback1 = remotePlayback;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption, so stop continues from this frame with its
        // saved connection.
        this.label |= Integer.MIN_VALUE;
        return this.remotePlayback1.stop(this);
    }
}
