/*
 * Groups a track row with two name strings that may be null, and compares and hashes all three
 * together. Because the track is embedded, Room reads its columns from the same result row as the
 * two names rather than from a nested object. Equality delegates to TrackEntity.equals, so two
 * instances are equal only when all eighteen track fields and both names match.
 */
package app.artist;

import androidx.room.Embedded;
import kotlin.jvm.internal.Intrinsics;

/**
 * Track together with its artist and album names.
 */
public final class TrackWithNames {
   /**
    * Embedding flattens the track's columns into the row, so the query must not return another
    * column named artistName or albumName that clashes with a track column.
    */
   @Embedded
   public final TrackEntity track;

   public final String artistName;

   public final String albumName;

   public TrackWithNames(TrackEntity track, String artistName, String albumName) {
      this.track = track;
      this.artistName = artistName;
      this.albumName = albumName;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof TrackWithNames)) return false;
      TrackWithNames other = (TrackWithNames) o;
      if (!Intrinsics.areEqual(this.track, other.track)) return false;
      if (!Intrinsics.areEqual(this.artistName, other.artistName)) return false;
      if (!Intrinsics.areEqual(this.albumName, other.albumName)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // The track's hash seeds the chain, and each nullable name adds 0 when absent.
      int result = track.hashCode() * 31;
      result = result + (artistName == null ? 0 : artistName.hashCode());
      result = result * 31;
      result = result + (albumName == null ? 0 : albumName.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "TrackWithNames(track=" + this.track + ", artistName=" + this.artistName + ", albumName=" + this.albumName + ")";
   }
}
