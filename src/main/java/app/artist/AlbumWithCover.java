/*
 * Holds one album row from a query that adds a cover hash and an offline flag to the album
 * columns. It has no @Entity, so it is only a read shape for query results. DaoQueryCallable and
 * TrackCursorMapper fill it by column position 0 to 5, in the order id, name, cd, albumArtist,
 * coverHash, flag. Equality and hashing cover all six fields.
 */
package app.artist;

import androidx.room.ColumnInfo;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumWithCover {
   public final int id;

   public final String name;

   @ColumnInfo(name = "cd")
   public final int discNumber;

   public final String albumArtist;

   public final String coverHash;

   /**
    * Derived by readers from an integer column: any non-zero value is true, and only 0 is false.
    */
   public final boolean isOfflineStored;

   /**
    * The parameter order (id, discNumber, name, ...) differs from the field order, so callers
    * passing positional values must keep discNumber second.
    */
   public AlbumWithCover(int id, int discNumber, String name,
           String albumArtist, String coverHash, boolean isOfflineStored) {
      // A null name throws here, so a query producing a NULL name fails the whole read.
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.discNumber = discNumber;
      this.albumArtist = albumArtist;
      this.coverHash = coverHash;
      this.isOfflineStored = isOfflineStored;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof AlbumWithCover)) return false;
      AlbumWithCover other = (AlbumWithCover) o;
      if (this.id != other.id) return false;
      if (!Intrinsics.areEqual(this.name, other.name)) return false;
      if (this.discNumber != other.discNumber) return false;
      if (!Intrinsics.areEqual(this.albumArtist, other.albumArtist)) return false;
      if (!Intrinsics.areEqual(this.coverHash, other.coverHash)) return false;
      if (this.isOfflineStored != other.isOfflineStored) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // The same multiply-by-31 chain as AlbumEntity, with two more steps for coverHash and the
      // flag.
      int result = id * 31;
      result = result + name.hashCode();
      result = result * 31;
      result = result + discNumber;
      result = result * 31;
      result = result + (albumArtist == null ? 0 : albumArtist.hashCode());
      result = result * 31;
      result = result + (coverHash == null ? 0 : coverHash.hashCode());
      result = result * 31;
      // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
      result = result + (isOfflineStored ? 1231 : 1237);
      return result;
   }

   @Override
   public final String toString() {
      return "AlbumWithCover(id=" + this.id + ", name=" + this.name + ", cd=" + this.discNumber + ", albumArtist=" + this.albumArtist + ", coverHash=" + this.coverHash + ", isOfflineStored=" + this.isOfflineStored + ")";
   }
}
