/*
 * Suspension state for the static StreamResolver.fetch: on resume it stores the result, sets the
 * label's top bit and calls fetch with the resolver, two nulls and itself. The time, target, name,
 * value and lock fields are not used here.
 */
package app.streamer;

import app.continuations.Continuation;
import app.coroutines.ContinuationImpl;
import app.sync.AccessLock;

public final class StreamContinuation extends ContinuationImpl {
   public long time;
   public Object result;
   public int label;
   public StreamResolver target;
   public String name;
   public String value;
   public AccessLock lock;
   public final StreamResolver resolver;

   public StreamContinuation(StreamResolver resolver, Continuation completion) {
      super(completion);
      this.resolver = resolver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return StreamResolver.fetch(this.resolver, null, null, this);
   }
}
