/*
 * Immutable snapshot of the queue the player is expected to hold locally: items, a signature list,
 * the current index, the position and an optional duration. Equality, hashing and toString cover
 * all five fields, so two snapshots match only when every field matches.
 */
package app.playback;

import Z4.Intrinsics;
import java.util.List;

public final class ExpectedLocalState {
   public final List items;
   public final List signature;
   public final int currentIndex;
   public final long currentPositionMs;
   /**
    * Nullable; a null duration adds 0 to hashCode.
    */
   public final Long currentDurationMs;

   public ExpectedLocalState(List items, List signature, int currentIndex, long currentPositionMs, Long currentDurationMs) {
      Intrinsics.f("items", items);
      Intrinsics.f("signature", signature);
      this.items = items;
      this.signature = signature;
      this.currentIndex = currentIndex;
      this.currentPositionMs = currentPositionMs;
      this.currentDurationMs = currentDurationMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExpectedLocalState)) {
         return false;
      } else {
         ExpectedLocalState state = (ExpectedLocalState) other;
         if (!Intrinsics.areEqual(this.items, state.items)) {
            return false;
         } else if (!Intrinsics.areEqual(this.signature, state.signature)) {
            return false;
         } else if (this.currentIndex != state.currentIndex) {
            return false;
         } else if (this.currentPositionMs != state.currentPositionMs) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currentDurationMs, state.currentDurationMs);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain over the fields in declaration order. The long position is
      // folded by xoring its high and low halves, so different positions can share a hash:
      // 0x100000001 gives (int)(0x100000001 ^ 0x1) = 0.
      int hash = this.items.hashCode() * 31;
      int combined = ((this.signature.hashCode() + hash) * 31 + this.currentIndex) * 31;
      long position = this.currentPositionMs;
      Long duration = this.currentDurationMs;
      return (combined + (int) (position ^ position >>> 32)) * 31 + (duration == null ? 0 : duration.hashCode());
   }

   @Override
   public final String toString() {
      return "ExpectedLocalState(items=" + this.items + ", signature=" + this.signature + ", currentIndex=" + this.currentIndex + ", currentPositionMs=" + this.currentPositionMs + ", currentDurationMs=" + this.currentDurationMs + ")";
   }
}
