/*
 * Holds a track id paired with a duration that may be null, with value equality and hashing over
 * both fields.
 */
package app.artist;

import kotlin.jvm.internal.Intrinsics;

public final class TrackDurationInfo {
   public final int id;

   public final Integer durationMs;

   public TrackDurationInfo(int id, Integer durationMs) {
      this.id = id;
      this.durationMs = durationMs;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof TrackDurationInfo)) return false;
      TrackDurationInfo other = (TrackDurationInfo) o;
      if (this.id != other.id) return false;
      if (!Intrinsics.areEqual(this.durationMs, other.durationMs)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Worked example: id 3 with a null duration gives 93, and id 3 with 1000 ms gives 93 + 1000
      // = 1093, since an Integer hashes to its own value.
      int result = id * 31;
      result = result + (durationMs == null ? 0 : durationMs.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "TrackDurationInfo(id=" + this.id + ", durationMs=" + this.durationMs + ")";
   }
}
