/*
 * Defines the tracks table row: a title, several optional numeric attributes, an origin kind, a
 * cache flag, and cover-fetch bookkeeping. Room creates the listed indexes and column defaults.
 * The constructor rejects null for the three non-null reference fields. Instances are immutable,
 * with equality and hashing over all eighteen fields.
 */
package app.artist;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

/**
 * The composite index on (albumId, sourceType, isCached) serves queries that filter on albumId
 * first. The albumId-only index serves the album lookups in TrackDaoImpl.
 */
@Entity(tableName = "tracks", indices = {@Index("title"), @Index("albumId"), @Index({"albumId", "sourceType", "isCached"}), @Index("artistId"), @Index("genreId")})
public final class TrackEntity {
   @PrimaryKey
   public final int id;

   // NOCASE means the title tiebreak in TrackDaoImpl's ORDER BY and any equality test on title
   // ignore ASCII case.
   @NonNull @ColumnInfo(collate = ColumnInfo.NOCASE)
   public final String title;

   public final Integer trackNum;

   public final Integer trackNumMax;

   public final Integer year;

   public final Integer durationMs;

   public final Integer bitrateBps;

   public final Integer genreId;

   public final Integer albumId;

   public final Integer artistId;

   public final String url;

   // The SQL default only applies to rows inserted without this column. A Java-constructed
   // TrackEntity must always supply a non-null SourceType.
   @NonNull @ColumnInfo(defaultValue = "'TALNEVO'")
   public final SourceType sourceType;

   // Stored as an integer with a default of 0, which reads back as false.
   @ColumnInfo(defaultValue = "0")
   public final boolean isCached;

   public final String coverHash;

   // Enforced non-null by the constructor check, unlike the other cover fields, which may be null.
   @NonNull
   public final AvailabilityState coverState;

   public final Long coverLastAttemptEpochMs;

   // A primitive int, so it is 0 rather than null when no count has been recorded.
   public final int coverFailCount;

   public final String cachedKey;

   public TrackEntity(int id, String title, Integer trackNum,
           Integer trackNumMax, Integer year, Integer durationMs, Integer bitrateBps,
           Integer genreId, Integer albumId, Integer artistId, String url,
           SourceType sourceType, boolean isCached, String coverHash,
           AvailabilityState coverState, Long coverLastAttemptEpochMs,
           int coverFailCount, String cachedKey) {
      // Null checks run before any assignment, so a failing check leaves no partly built object.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(sourceType, "sourceType");
      Intrinsics.checkNotNullParameter(coverState, "coverState");
      this.id = id;
      this.title = title;
      this.trackNum = trackNum;
      this.trackNumMax = trackNumMax;
      this.year = year;
      this.durationMs = durationMs;
      this.bitrateBps = bitrateBps;
      this.genreId = genreId;
      this.albumId = albumId;
      this.artistId = artistId;
      this.url = url;
      this.sourceType = sourceType;
      this.isCached = isCached;
      this.coverHash = coverHash;
      this.coverState = coverState;
      this.coverLastAttemptEpochMs = coverLastAttemptEpochMs;
      this.coverFailCount = coverFailCount;
      this.cachedKey = cachedKey;
   }

   public final int getId() {
      return id;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof TrackEntity)) return false;
      TrackEntity other = (TrackEntity) o;
      if (this.id != other.id) return false;
      if (!Intrinsics.areEqual(this.title, other.title)) return false;
      if (!Intrinsics.areEqual(this.trackNum, other.trackNum)) return false;
      if (!Intrinsics.areEqual(this.trackNumMax, other.trackNumMax)) return false;
      if (!Intrinsics.areEqual(this.year, other.year)) return false;
      if (!Intrinsics.areEqual(this.durationMs, other.durationMs)) return false;
      if (!Intrinsics.areEqual(this.bitrateBps, other.bitrateBps)) return false;
      if (!Intrinsics.areEqual(this.genreId, other.genreId)) return false;
      if (!Intrinsics.areEqual(this.albumId, other.albumId)) return false;
      if (!Intrinsics.areEqual(this.artistId, other.artistId)) return false;
      if (!Intrinsics.areEqual(this.url, other.url)) return false;
      // Enum fields are compared by reference, which is exact because each enum constant is a
      // single instance.
      if (this.sourceType != other.sourceType) return false;
      if (this.isCached != other.isCached) return false;
      if (!Intrinsics.areEqual(this.coverHash, other.coverHash)) return false;
      if (this.coverState != other.coverState) return false;
      if (!Intrinsics.areEqual(this.coverLastAttemptEpochMs, other.coverLastAttemptEpochMs)) return false;
      if (this.coverFailCount != other.coverFailCount) return false;
      if (!Intrinsics.areEqual(this.cachedKey, other.cachedKey)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // The same multiply-by-31 chain as the album classes. Nullable fields add 0 when null, so a
      // null field and a field hashing to 0 contribute the same.
      int result = id * 31;
      result = result + title.hashCode();
      result = result * 31;
      result = result + (trackNum == null ? 0 : trackNum.hashCode());
      result = result * 31;
      result = result + (trackNumMax == null ? 0 : trackNumMax.hashCode());
      result = result * 31;
      result = result + (year == null ? 0 : year.hashCode());
      result = result * 31;
      result = result + (durationMs == null ? 0 : durationMs.hashCode());
      result = result * 31;
      result = result + (bitrateBps == null ? 0 : bitrateBps.hashCode());
      result = result * 31;
      result = result + (genreId == null ? 0 : genreId.hashCode());
      result = result * 31;
      result = result + (albumId == null ? 0 : albumId.hashCode());
      result = result * 31;
      result = result + (artistId == null ? 0 : artistId.hashCode());
      result = result * 31;
      result = result + (url == null ? 0 : url.hashCode());
      result = result * 31;
      result = result + sourceType.hashCode();
      result = result * 31;
      // 1231 and 1237 match Boolean.hashCode for true and false.
      result = result + (isCached ? 1231 : 1237);
      result = result * 31;
      result = result + (coverHash == null ? 0 : coverHash.hashCode());
      result = result * 31;
      result = result + coverState.hashCode();
      result = result * 31;
      result = result + (coverLastAttemptEpochMs == null ? 0 : coverLastAttemptEpochMs.hashCode());
      result = result * 31;
      result = result + coverFailCount;
      result = result * 31;
      result = result + (cachedKey == null ? 0 : cachedKey.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "TrackEntity(id=" + this.id + ", title=" + this.title + ", trackNum=" + this.trackNum + ", trackNumMax=" + this.trackNumMax + ", year=" + this.year + ", durationMs=" + this.durationMs + ", bitrateBps=" + this.bitrateBps + ", genreId=" + this.genreId + ", albumId=" + this.albumId + ", artistId=" + this.artistId + ", url=" + this.url + ", sourceType=" + this.sourceType + ", isCached=" + this.isCached + ", coverHash=" + this.coverHash + ", coverState=" + this.coverState + ", coverLastAttemptEpochMs=" + this.coverLastAttemptEpochMs + ", coverFailCount=" + this.coverFailCount + ", cachedKey=" + this.cachedKey + ")";
   }
}
