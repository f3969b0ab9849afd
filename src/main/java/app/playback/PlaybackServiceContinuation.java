/*
 * Holds resume state for PlaybackService.runCommand: a service, an extra value, the resumed value
 * and a label. y stores the value, sets the label's sign bit and calls the static runCommand with
 * the owner and two nulls.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import com.talnevo.musicplayer.playback.PlaybackService;

public final class PlaybackServiceContinuation extends ContinuationImpl {
    public PlaybackService savedService;
    public Object savedValue;
    public Object result;
    public int label;
    public final PlaybackService owner;

    public PlaybackServiceContinuation(PlaybackService playbackService, Continuation continuation) {
        super(continuation);
        this.owner = playbackService;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaybackService.runCommand(this.owner, null, null, this);
    }
}
