/*
 * Suspension state for StreamResolver.run: on resume it records the result, sets the label's top
 * bit and calls the static run with the resolver and itself. Only result and label are written
 * here.
 */
package app.streamer;

import app.continuations.Continuation;
import app.coroutines.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StreamResolver resolver;

   public OwnerContinuation(StreamResolver resolver, Continuation completion) {
      super(completion);
      this.resolver = resolver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return StreamResolver.run(this.resolver, this);
   }
}
