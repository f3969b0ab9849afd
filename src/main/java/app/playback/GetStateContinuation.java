/*
 * Saved state for a suspended CoverStateHolder.loadState call; invokeSuspend records the resumed
 * value, sets label's sign bit and re-enters loadState with this object.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;

public final class GetStateContinuation extends ContinuationImpl {
   public CoverStateHolder holder;
   public Object result;
   public int label;
   public final CoverStateHolder owner;

   public GetStateContinuation(CoverStateHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadState(this);
   }
}
