/*
 * Saved state for a suspended PlaybackConnection.update call; invokeSuspend records the resumed
 * value, sets label's sign bit and re-enters update with this object, passing null, 0, null and
 * false for the other arguments.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class UpdateContinuation extends ContinuationImpl {
   public int index;
   public boolean enabled;
   public Object result;
   public int label;
   public PlaybackConnection connection;
   public Object current;
   public Collection collected;
   public Iterator iterator;
   public final PlaybackConnection owner;

   public UpdateContinuation(PlaybackConnection owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.update(null, 0, null, false, this);
   }
}
