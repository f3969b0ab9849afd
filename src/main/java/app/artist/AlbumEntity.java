/*
 * Defines the albums table row that Room maps to and from, with a case-insensitive, indexed name
 * and a disc number stored in a column named "cd". DaoQueryCallable builds instances from cursor
 * rows by looking up those column names. Instances are immutable, and equality and hashing cover
 * all four fields.
 */
package app.artist;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "albums", indices = {@Index("name")})
public final class AlbumEntity {
   @PrimaryKey
   public final int id;

   // NOCASE makes SQL comparisons and ORDER BY on name ignore ASCII letter case, so "abba" and
   // "ABBA" compare equal in queries.
   @NonNull @ColumnInfo(collate = ColumnInfo.NOCASE)
   public final String name;

   // Reading code must ask the cursor for "cd", not "discNumber".
   @ColumnInfo(name = "cd")
   public final int discNumber;

   public final String albumArtist;

   public AlbumEntity(int id, String name, int discNumber,
           String albumArtist) {
      // A null name throws here before any field is set, so a row whose name column is NULL cannot
      // become an AlbumEntity.
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.discNumber = discNumber;
      this.albumArtist = albumArtist;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof AlbumEntity)) return false;
      AlbumEntity other = (AlbumEntity) o;
      if (this.id != other.id) return false;
      if (!Intrinsics.areEqual(this.name, other.name)) return false;
      if (this.discNumber != other.discNumber) return false;
      if (!Intrinsics.areEqual(this.albumArtist, other.albumArtist)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Worked example: id 2, name "A" (hash 65), disc 1, no artist gives ((2*31+65)*31+1)*31+0 =
      // 122078; int overflow wraps silently.
      int result = id * 31;
      result = result + name.hashCode();
      result = result * 31;
      result = result + discNumber;
      result = result * 31;
      result = result + (albumArtist == null ? 0 : albumArtist.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "AlbumEntity(id=" + this.id + ", name=" + this.name + ", cd=" + this.discNumber + ", albumArtist=" + this.albumArtist + ")";
   }
}
