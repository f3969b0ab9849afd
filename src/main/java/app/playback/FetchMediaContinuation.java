/*
 * Suspension frame for MediaItemResolver.buildTrackMediaItem, holding the resume value, the label
 * and the container, track and two strings that are kept between suspension and resumption.
 */
package app.playback;

public final class FetchMediaContinuation extends R4.ContinuationImpl {
    public Object result;
    public int label;
    public app.di.AppContainer savedContainer;
    public X3.TrackEntity savedTrack;
    public String savedString1;
    public String savedString2;
    public final /* synthetic */ MediaItemResolver resolver;

    public FetchMediaContinuation(MediaItemResolver mediaItemResolver, P4.Continuation continuation) {
        super(continuation);
        this.resolver = mediaItemResolver;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the frame as being resumed, the flag Kotlin suspend
        // functions check before continuing from a saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.buildTrackMediaItem(null, null, null, null, this);
    }
}
