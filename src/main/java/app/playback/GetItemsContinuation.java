/*
 * Saved state for a suspended CoverStateHolder.loadItems call; invokeSuspend stores the resumed
 * value and re-enters loadItems with this same object.
 */
package app.playback;

import P4.Continuation;
import R4.ContinuationImpl;
import java.util.ArrayList;

public final class GetItemsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object source;
   public Object target;
   public ArrayList results;
   public int index;
   public final CoverStateHolder owner;

   public GetItemsContinuation(CoverStateHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags the re-entry as a resumption for loadItems.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadItems(this);
   }
}
