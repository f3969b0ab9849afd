/*
 * Holds resume state for PlaybackOptions.resolveKeyUrl: the options, a key, a URL, the resumed
 * value and a label. y stores the value, sets the sign bit and re-enters resolveKeyUrl with three
 * null arguments.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import cache.PlaybackOptions;

public final class KeyUrlContinuation extends ContinuationImpl {
    public PlaybackOptions savedOptions;
    public String savedKey;
    public String savedUrl;
    public Object result;
    public int label;
    public final PlaybackOptions owner;

    public KeyUrlContinuation(PlaybackOptions playbackOptions, Continuation continuation) {
        super(continuation);
        this.owner = playbackOptions;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveKeyUrl(null, null, null, this);
    }
}
