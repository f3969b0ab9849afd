/*
 * Value pair of a playing flag and the millisecond time it was set, with equality, hashing and
 * toString over both.
 */
package app.playback;

public final class OptimisticPlaybackState {
   public final boolean isPlaying;
   public final long setAtMs;

   /**
    * Argument order is setAtMs then isPlaying, the reverse of the field order, so callers must
    * pass the time first.
    */
   public OptimisticPlaybackState(long setAtMs, boolean isPlaying) {
      this.isPlaying = isPlaying;
      this.setAtMs = setAtMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OptimisticPlaybackState)) {
         return false;
      } else {
         OptimisticPlaybackState state = (OptimisticPlaybackState) other;
         if (this.isPlaying != state.isPlaying) {
            return false;
         } else {
            return this.setAtMs == state.setAtMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The time is then
      // folded the same way Long.hashCode does it.
      int hash = (this.isPlaying ? 1231 : 1237) * 31;
      long setAtMs = this.setAtMs;
      return hash + (int) (setAtMs ^ setAtMs >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OptimisticPlaybackState(isPlaying=");
      builder.append(this.isPlaying);
      builder.append(", setAtMs=");
      builder.append(this.setAtMs);
      builder.append(")");
      return builder.toString();
   }
}
