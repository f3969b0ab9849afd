/*
 * Value holder for a track's id, sourceType, isCached flag and cachedKey, compared and hashed
 * field by field.
 */
package app.artist;

import kotlin.jvm.internal.Intrinsics;

public final class TrackCacheInfo {
    public final int id;
    public final SourceType sourceType;
    public final boolean isCached;
    public final String cachedKey;

    public TrackCacheInfo(int id, SourceType sourceType, boolean isCached, String cachedKey) {
        // sourceType is required, so equals can compare it with == and hashCode can call
        // sourceType.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        this.id = id;
        this.sourceType = sourceType;
        this.isCached = isCached;
        this.cachedKey = cachedKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackCacheInfo)) return false;
        TrackCacheInfo that = (TrackCacheInfo) other;
        int otherId = that.id;
        if (this.id != otherId) return false;
        if (sourceType != that.sourceType) return false;
        if (isCached != that.isCached) return false;
        if (!Intrinsics.areEqual(cachedKey, that.cachedKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = id * 31;
        // The boolean adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses, and the total is multiplied by 31 before each following field.
        int hash = ((sourceType.hashCode() + seed) * 31 + (isCached ? 1231 : 1237)) * 31;
        String key = this.cachedKey;
        // A null cachedKey adds 0, consistent with equals treating two null keys as equal.
        return hash + (key == null ? 0 : key.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("TrackCacheInfo(id=").append(id).append(", sourceType=").append(sourceType).append(", isCached=").append(isCached).append(", cachedKey=").append(cachedKey).append(")").toString();
    }
}
