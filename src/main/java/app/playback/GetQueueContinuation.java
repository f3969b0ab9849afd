/*
 * Saved state for a suspended CoverStateHolder.release call; on resumption invokeSuspend records
 * the value, flags label with the sign bit and re-enters release with this object.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;

public final class GetQueueContinuation extends ContinuationImpl {
   public int label;
   public CoverStateHolder holder;
   public j5.i0_2 job;
   public Object result;
   public final CoverStateHolder owner;

   public GetQueueContinuation(CoverStateHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.release(this);
   }
}
