/*
 * Suspension state for StreamResolver.next: on resume it records the result, sets the label's top
 * bit and re-enters next with itself. The target, lock, time and count fields are not read or
 * written in this class.
 */
package app.streamer;

import app.continuations.Continuation;
import app.coroutines.ContinuationImpl;
import app.sync.AccessLock;

public final class StateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public StreamResolver target;
   public AccessLock lock;
   public long time;
   public int count;
   public final StreamResolver resolver;

   public StateContinuation(StreamResolver resolver, Continuation completion) {
      super(completion);
      this.resolver = resolver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.resolver.next(this);
   }
}
