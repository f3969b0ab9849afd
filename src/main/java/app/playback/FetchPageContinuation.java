/*
 * Suspension frame for MediaItemResolver.buildRadioItem, keeping a container and an index
 * alongside the resume value and the label.
 */
package app.playback;

public final class FetchPageContinuation extends R4.ContinuationImpl {
    public app.di.AppContainer savedContainer;
    public int savedIndex;
    public Object result;
    public int label;
    public final /* synthetic */ MediaItemResolver resolver;

    public FetchPageContinuation(MediaItemResolver mediaItemResolver, P4.Continuation continuation) {
        super(continuation);
        this.resolver = mediaItemResolver;
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption, so buildRadioItem can continue from this frame
        // rather than start anew.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.buildRadioItem(null, 0, this);
    }
}
