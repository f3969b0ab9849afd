/*
 * Suspension state for StreamFlow.advance: on resume it keeps the incoming result, sets the
 * label's top bit and calls advance on the owning flow with itself. Apart from result and label,
 * none of the fields are read or written here.
 */
package app.streamer;

import app.continuations.Continuation;
import app.coroutines.ContinuationImpl;
import app.media.StreamFlow;

import java.util.List;

public final class StepContinuation extends ContinuationImpl {
   public Object value;
   public List results;
   public long time;
   public boolean flag;
   public Object result;
   public int label;
   public StreamFlow flow;
   public StreamerConnection connection;
   public List items;
   public Object item;
   public final StreamFlow owner;

   public StepContinuation(StreamFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.advance(this);
   }
}
