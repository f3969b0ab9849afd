/*
 * An immutable record of one cache entry: key, byte size, last-touch time, optional track id,
 * title, artist and album names, and an orphaned flag. It provides value equality, matching
 * hashing and a readable toString. All fields are final and set only by the constructor.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class CacheInspectorItem {
    public final String key;
    public final long sizeBytes;
    public final long lastTouchTimestamp;
    /**
     * Nullable, like title, artistName and albumName; equals and hashCode both accept null here.
     */
    public final Integer trackId;
    public final String title;
    public final String artistName;
    public final String albumName;
    public final boolean isOrphaned;

    public CacheInspectorItem(String key, long sizeBytes, long lastTouchTimestamp, Integer trackId, String title,
            String artistName, String albumName, boolean isOrphaned) {
        this.key = key;
        this.sizeBytes = sizeBytes;
        this.lastTouchTimestamp = lastTouchTimestamp;
        this.trackId = trackId;
        this.title = title;
        this.artistName = artistName;
        this.albumName = albumName;
        this.isOrphaned = isOrphaned;
    }

    /**
     * Compares every field. Reference fields go through Intrinsics.areEqual, which treats two
     * nulls as equal; the longs and the boolean are compared with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheInspectorItem)) {
            return false;
        }
        CacheInspectorItem item = (CacheInspectorItem) other;
        if (!Intrinsics.areEqual(key, item.key)) {
            return false;
        }
        if (sizeBytes != item.sizeBytes) {
            return false;
        }
        if (lastTouchTimestamp != item.lastTouchTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(trackId, item.trackId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(artistName, item.artistName)) {
            return false;
        }
        if (!Intrinsics.areEqual(albumName, item.albumName)) {
            return false;
        }
        return isOrphaned == item.isOrphaned;
    }

    /**
     * Combines the fields in declaration order with the factor 31, so items that are equal under
     * equals get the same hash.
     */
    @Override
    public final int hashCode() {
        // key.hashCode() is called directly, so key must be non-null here; the four nullable
        // fields below contribute 0 when null.
        int result = key.hashCode() * 31;
        // Folds each long into an int by xoring its high and low halves. For example, sizeBytes
        // 4294967297 (2^32 + 1) has both halves equal to 1, so it contributes 0.
        result = (result + (int) (sizeBytes ^ sizeBytes >>> 32)) * 31;
        result = (result + (int) (lastTouchTimestamp ^ lastTouchTimestamp >>> 32)) * 31;
        result = (result + (trackId == null ? 0 : trackId.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (artistName == null ? 0 : artistName.hashCode())) * 31;
        result = (result + (albumName == null ? 0 : albumName.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return result + (isOrphaned ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "CacheInspectorItem(key=" + key + ", sizeBytes=" + sizeBytes + ", lastTouchTimestamp="
                + lastTouchTimestamp + ", trackId=" + trackId + ", title=" + title + ", artistName=" + artistName
                + ", albumName=" + albumName + ", isOrphaned=" + isOrphaned + ")";
    }
}
