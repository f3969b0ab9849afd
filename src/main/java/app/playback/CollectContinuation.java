/*
 * Holds resume state for RemotePlayback.loadPlaylist: a playback, an item list, the last resumed
 * value and a step label. On resume, y stores the value, sets the label's sign bit and re-enters
 * loadPlaylist with null and 0 arguments.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import java.util.ArrayList;

public final class CollectContinuation extends ContinuationImpl {
    public RemotePlayback savedPlayback;
    public ArrayList savedItems;
    public Object result;
    public int label;
    public final RemotePlayback owner;

    public CollectContinuation(RemotePlayback remotePlayback, Continuation continuation) {
        super(continuation);
        this.owner = remotePlayback;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPlaylist(null, 0, this);
    }
}
