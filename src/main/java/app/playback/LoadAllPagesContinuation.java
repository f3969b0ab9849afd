/*
 * Suspension frame for RemotePlayback.reorderPlaylist, keeping a RemotePlayback and two lists
 * alongside the resume value and the label.
 */
package app.playback;

import java.util.List;

public final class LoadAllPagesContinuation extends R4.ContinuationImpl {
    public int label;
    public RemotePlayback remotePlayback;
    public List firstList;
    public List secondList;
    public Object result;
    public final /* synthetic */ RemotePlayback this$0;

    public LoadAllPagesContinuation(RemotePlayback remotePlayback, P4.Continuation continuation) {
        super(continuation);
        this.this$0 = remotePlayback;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption, so reorderPlaylist can pick up its saved lists
        // instead of starting anew.
        this.label |= Integer.MIN_VALUE;;
        return this.this$0.reorderPlaylist(null, null, 0, this);
    }
}
