/*
 * Immutable record of the queue and player settings to keep across sessions: track ids, item keys,
 * current index and position, active playlist id, shuffle flag and repeat mode. equals, hashCode
 * and toString each cover all seven fields.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PlayerState {
    public final List queueTrackIds;
    /**
     * Unlike queueTrackIds, this list is not null-checked by the constructor. equals and toString
     * accept a null here, but hashCode calls its hashCode and throws NullPointerException.
     */
    public final List queueItemKeys;
    public final int currentIndex;
    public final long currentPositionMs;
    public final Long activeNamedPlaylistId;
    public final boolean shuffle;
    public final int repeatMode;

    public PlayerState(List queueTrackIds, List queueItemKeys, int currentIndex, long currentPositionMs, Long activeNamedPlaylistId, boolean shuffle, int repeatMode) {
        Intrinsics.checkNotNullParameter(queueTrackIds, "queueTrackIds");
        this.queueTrackIds = queueTrackIds;
        this.queueItemKeys = queueItemKeys;
        this.currentIndex = currentIndex;
        this.currentPositionMs = currentPositionMs;
        this.activeNamedPlaylistId = activeNamedPlaylistId;
        this.shuffle = shuffle;
        this.repeatMode = repeatMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerState)) {
            return false;
        }
        PlayerState playerState = (PlayerState) obj;
        // List fields compare element by element through areEqual, and the boxed playlist id
        // compares by value.
        if (!Intrinsics.areEqual(this.queueTrackIds, playerState.queueTrackIds) || !Intrinsics.areEqual(this.queueItemKeys, playerState.queueItemKeys) || this.currentIndex != playerState.currentIndex || this.currentPositionMs != playerState.currentPositionMs || !Intrinsics.areEqual(this.activeNamedPlaylistId, playerState.activeNamedPlaylistId) || this.shuffle != playerState.shuffle || this.repeatMode != playerState.repeatMode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        // Worked example: with both lists empty (each hashing to 1), index 2 and position 0, this
        // gives ((1 + 31)*31 + 2)*31 + 0 = 30814.
        int hashCode = ((((this.queueItemKeys.hashCode() + (this.queueTrackIds.hashCode() * 31)) * 31) + this.currentIndex) * 31) + Long.hashCode(this.currentPositionMs);
        Long l = this.activeNamedPlaylistId;
        if (l == null) {
            i = 0;
        } else {
            i = l.hashCode();
        }
        // A null activeNamedPlaylistId adds 0, shuffle adds 1231 or 1237, and repeatMode is added
        // last without a final multiply.
        return ((((hashCode * 31) + i) * 31) + (this.shuffle ? 1231 : 1237)) * 31 + this.repeatMode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerState(queueTrackIds=");
        sb.append(this.queueTrackIds);
        sb.append(", queueItemKeys=");
        sb.append(this.queueItemKeys);
        sb.append(", currentIndex=");
        sb.append(this.currentIndex);
        sb.append(", currentPositionMs=");
        sb.append(this.currentPositionMs);
        sb.append(", activeNamedPlaylistId=");
        sb.append(this.activeNamedPlaylistId);
        sb.append(", shuffle=");
        sb.append(this.shuffle);
        sb.append(", repeatMode=");
        sb.append(this.repeatMode);
        sb.append(')');
        return sb.toString();
    }
}
