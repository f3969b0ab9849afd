/*
 * Suspension frame for RemotePlayback.removePlaylistItem, keeping a RemotePlayback and two lists
 * alongside the resume value and the label.
 */
package app.playback;

import java.util.List;

public final class LoadAllQueuesContinuation extends R4.ContinuationImpl {
    public int label;
    public RemotePlayback savedPlayback;
    public List firstList;
    public List secondList;
    public Object result;
    public final /* synthetic */ RemotePlayback remotePlayback;

    public LoadAllQueuesContinuation(RemotePlayback remotePlayback, P4.Continuation continuation) {
        super(continuation);
        this.remotePlayback = remotePlayback;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption, so removePlaylistItem can pick up its saved
        // lists instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.remotePlayback.removePlaylistItem(null, null, 0, this);
    }
}
