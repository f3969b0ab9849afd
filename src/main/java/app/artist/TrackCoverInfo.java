/*
 * Value holder for a track's cover data: id, an optional coverHash, a required coverState, an
 * optional last-attempt time in epoch milliseconds and a fail count. equals and hashCode both use
 * all five fields, so two instances are equal only when every field matches.
 */
package app.artist;

import kotlin.jvm.internal.Intrinsics;

public final class TrackCoverInfo {
    public final int id;
    public final String coverHash;
    public final AvailabilityState coverState;
    public final Long coverLastAttemptEpochMs;
    public final int coverFailCount;

    public TrackCoverInfo(int id, String coverHash, AvailabilityState coverState, Long coverLastAttemptEpochMs, int coverFailCount) {
        // Only coverState is null-checked; coverHash and coverLastAttemptEpochMs may be null, and
        // hashCode guards both.
        Intrinsics.checkNotNullParameter(coverState, "coverState");
        this.id = id;
        this.coverHash = coverHash;
        this.coverState = coverState;
        this.coverLastAttemptEpochMs = coverLastAttemptEpochMs;
        this.coverFailCount = coverFailCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackCoverInfo)) return false;
        TrackCoverInfo that = (TrackCoverInfo) other;
        int otherId = that.id;
        if (this.id != otherId) return false;
        if (!Intrinsics.areEqual(coverHash, that.coverHash)) return false;
        if (coverState != that.coverState) return false;
        // The boxed Long is compared by value through Intrinsics.areEqual, not by reference, and
        // two nulls count as equal.
        if (!Intrinsics.areEqual(coverLastAttemptEpochMs, that.coverLastAttemptEpochMs)) return false;
        return coverFailCount == that.coverFailCount;
    }

    @Override
    public final int hashCode() {
        int seed = id * 31;
        String coverHash = this.coverHash;
        // Fields are folded in the order id, coverHash, coverState, time, fail count, multiplying
        // by 31 each step; for example id 2 with a null hash gives (62 + 0) * 31 = 1922 before
        // coverState is added.
        int partial = (seed + (coverHash == null ? 0 : coverHash.hashCode())) * 31;
        int total = (coverState.hashCode() + partial) * 31;
        Long coverLastAttemptEpochMs = this.coverLastAttemptEpochMs;
        return (total + (coverLastAttemptEpochMs != null ? coverLastAttemptEpochMs.hashCode() : 0)) * 31 + coverFailCount;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TrackCoverInfo(id=").append(id).append(", coverHash=").append(coverHash).append(", coverState=").append(coverState).append(", coverLastAttemptEpochMs=").append(coverLastAttemptEpochMs).append(", coverFailCount=").append(coverFailCount).append(")").toString();
    }
}
