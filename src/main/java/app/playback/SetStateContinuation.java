/*
 * Saved state for a suspended CoverStateHolder.saveState call; invokeSuspend records the resumed
 * value, flags label with the sign bit and re-enters saveState with this object.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;

public final class SetStateContinuation extends ContinuationImpl {
   public int label;
   public CoverStateHolder holder;
   public r5.d_2 stream;
   public Object result;
   public final CoverStateHolder owner;

   public SetStateContinuation(CoverStateHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveState(this);
   }
}
