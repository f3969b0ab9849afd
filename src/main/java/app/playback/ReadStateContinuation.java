/*
 * Saved state for a suspended PlaybackConnection.playRadio call; invokeSuspend records the resumed
 * value, sets label's sign bit and re-enters playRadio with this object, passing 0 as the first
 * argument.
 */
package app.playback;

import R4.ContinuationImpl;
import P4.Continuation;

public final class ReadStateContinuation extends ContinuationImpl {
   public int label;
   public PlaybackConnection connection;
   public int mode;
   public Object result;
   public final PlaybackConnection owner;

   public ReadStateContinuation(PlaybackConnection owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.playRadio(0, this);
   }
}
