/*
 * Suspension frame for MediaItemResolver.buildTrackItem, keeping a resolver and a container
 * alongside the resume value and the label.
 */
package app.playback;

public final class FetchPageSetContinuation extends R4.ContinuationImpl {
    public MediaItemResolver savedResolver;
    public app.di.AppContainer savedContainer;
    public Object result;
    public int label;
    public final /* synthetic */ MediaItemResolver resolver;

    public FetchPageSetContinuation(MediaItemResolver mediaItemResolver, P4.Continuation continuation) {
        super(continuation);
        this.resolver = mediaItemResolver;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption, so buildTrackItem can continue from this frame
        // rather than start anew.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.buildTrackItem(null, 0, this);
    }
}
