/*
 * Suspension frame for MediaItemResolver.resolveTrackItem, keeping a resolver, a container, a
 * track and a string alongside the resume value and the label.
 */
package app.playback;

public final class SubmitRequestContinuation extends R4.ContinuationImpl {
    public Object result;
    public int label;
    public MediaItemResolver savedResolver;
    public app.di.AppContainer savedContainer;
    public X3.TrackEntity savedTrack;
    public String savedString;
    public final /* synthetic */ MediaItemResolver resolver;

    public SubmitRequestContinuation(MediaItemResolver mediaItemResolver, P4.Continuation continuation) {
        super(continuation);
        this.resolver = mediaItemResolver;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the frame as being resumed, so resolveTrackItem can
        // continue from its saved fields rather than start anew.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveTrackItem(null, null, this);
    }
}
