/*
 * Predicate whose test depends on kind. Kinds 0 and 1 both cast value to a Function1 and return
 * its Boolean result for the item. Every other kind casts the item to ResultItem and matches when
 * its key equals the key of the ResultFilter held in value.
 */
package app.streamer;

import app.functions.Function1;
import app.results.ResultFilter;
import app.results.ResultItem;

import java.util.function.Predicate;

public final class MatchPredicate implements Predicate {
   public final int kind;
   public final Object value;

   public MatchPredicate(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final boolean test(Object item) {
      switch(this.kind) {
      case 0:
         Function1 condition = (Function1)this.value;
         return ((Boolean)condition.invoke(item)).booleanValue();
      case 1:
         Function1 otherCondition = (Function1)this.value;
         return ((Boolean)otherCondition.invoke(item)).booleanValue();
      default:
         boolean matches;
         if(((ResultItem)item).key.equals(((ResultFilter)this.value).key)) {
            matches = true;
         } else {
            matches = false;
         }

         return matches;
      }
   }
}
