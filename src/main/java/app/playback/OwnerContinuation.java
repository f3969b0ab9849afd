/*
 * Holds resume state for PlaybackConnection.loadRadioItem: a connection, the resumed value and a
 * step label. On resume, y stores the value, sets the sign bit and re-enters loadRadioItem with 0.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public PlaybackConnection savedConnection;
    public Object result;
    public int label;
    public final PlaybackConnection owner;

    public OwnerContinuation(PlaybackConnection playbackConnection, Continuation continuation) {
        super(continuation);
        this.owner = playbackConnection;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRadioItem(0, this);
    }
}
