/*
 * Immutable value pairing a key with a size in bytes and a last-touch timestamp, with equality,
 * hashing and text form built over all three fields.
 */
package app.playback;

public final class CacheEntry {
    public final String key;
    public final long sizeBytes;
    public final long lastTouchTimestamp;

    /**
     * Arguments come size, then timestamp, then key, which is not the field order.
     */
    public CacheEntry(long sizeBytes, long lastTouchTimestamp, String key) {
        this.key = key;
        this.sizeBytes = sizeBytes;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry that = (CacheEntry)obj;
        String otherKey = that.key;
        // areEqual treats two null keys as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, otherKey)) {
            return false;
        }
        long thisSize = this.sizeBytes;
        long otherSize = that.sizeBytes;
        if (thisSize != otherSize) {
            return false;
        }
        long thisTimestamp = this.lastTouchTimestamp;
        long otherTimestamp = that.lastTouchTimestamp;
        return thisTimestamp == otherTimestamp;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        long entrySize = this.sizeBytes;
        long entryDate = this.lastTouchTimestamp;
        // Each long is folded as Long.hashCode does, high 32 bits XOR low 32 bits; sizeBytes
        // 4294967297 gives 4294967296, which truncates to 0.
        return (result + (int) (entrySize ^ (entrySize >>> 32))) * 31 + (int) (entryDate ^ (entryDate >>> 32));
    }

    @Override
    public final String toString() {
        return "CacheEntry(key=" + key + ", sizeBytes=" + sizeBytes + ", lastTouchTimestamp=" + lastTouchTimestamp + ")";
    }
}
