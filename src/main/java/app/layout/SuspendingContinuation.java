/*
 * A continuation frame for PagerKey.launch. On resume it stores the result, sets the top bit of
 * label, and calls launch again with null, 0 and itself.
 */
package app.layout;

import app.continuation.ContinuationImpl;
import app.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public final PagerKey launcher;
    public int label;
    public Object result;

    public SuspendingContinuation(PagerKey pagerKey, Continuation continuation) {
        super(continuation);
        this.launcher = pagerKey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launcher.launch(null, 0.0f, this);
    }
}
