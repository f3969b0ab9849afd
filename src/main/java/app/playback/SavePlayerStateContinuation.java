/*
 * Suspension frame for PlaybackConnection.setPendingMediaId, keeping a PlaybackConnection
 * alongside the resume value and the label.
 */
package app.playback;

public final class SavePlayerStateContinuation extends R4.ContinuationImpl {
    public PlaybackConnection connection;
    public Object result;
    public int label;
    public final /* synthetic */ PlaybackConnection this$0;

    public SavePlayerStateContinuation(PlaybackConnection playbackConnection, P4.Continuation continuation) {
        super(continuation);
        this.this$0 = playbackConnection;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption, so setPendingMediaId continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setPendingMediaId(null, this);
    }
}
