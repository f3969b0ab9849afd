/*
 * Holds a playlist row together with its track count and an offline flag, shaped for a Room query
 * that embeds the playlist columns and selects isOfflineStored. Equality, hashing and text output
 * cover all three fields.
 */
package app.artist;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSummary {

    @Embedded
    public final PlaylistEntity playlist;

    public final int trackCount;

    /**
     * The column name differs from the field name, so the query must name this column
     * isOfflineStored.
     */
    @ColumnInfo(name = "isOfflineStored")
    public final boolean offlineStored;

    public PlaylistSummary(PlaylistEntity playlist, int trackCount, boolean offlineStored) {
        this.playlist = playlist;
        this.trackCount = trackCount;
        this.offlineStored = offlineStored;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistSummary)) {
            return false;
        }
        PlaylistSummary summary = (PlaylistSummary) other;
        return Intrinsics.areEqual(this.playlist, summary.playlist)
                && this.trackCount == summary.trackCount
                && this.offlineStored == summary.offlineStored;
    }

    @Override
    public final int hashCode() {
        // Uses 31 as the multiplier and 1231/1237 for the flag, as Boolean.hashCode does. A null
        // playlist throws NullPointerException here, whereas equals tolerates it via
        // Intrinsics.areEqual.
        int hash = (this.playlist.hashCode() * 31) + this.trackCount;
        return (hash * 31) + (this.offlineStored ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PlaylistWithTrackCount(playlist=" + this.playlist + ", trackCount=" + this.trackCount + ", isOfflineStored=" + this.offlineStored + ")";
    }
}
