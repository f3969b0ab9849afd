/*
 * Immutable snapshot of what a playback screen needs: connection and play flags, track text and
 * artwork, queue position and contents, timing, shuffle and repeat settings, and remote-streamer
 * details. equals, hashCode and toString each cover all eighteen fields. Two snapshots built from
 * equal values are therefore equal and hash alike, which lets a consumer tell a real change from a
 * repeat.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PlaybackUiState {
    public final boolean connected;
    public final boolean isPlaying;
    public final String title;
    public final String artist;
    /**
     * Typed as Object and compared with areEqual, so any type with a value-based equals compares
     * by content. It may be null.
     */
    public final Object artworkUri;
    public final int queueSize;
    public final int queueIndex;
    public final long positionMs;
    public final long durationMs;
    /**
     * Must be non-null, since the constructor checks it and hashCode calls its hashCode directly.
     * Comparison is by List equality, so a new list with the same elements in the same order still
     * counts as equal.
     */
    public final List queueItems;
    /**
     * Boxed so it can be null. Equality is by value through areEqual, not by reference, and null
     * hashes as 0.
     */
    public final Long activeNamedPlaylistId;
    public final boolean shuffleModeEnabled;
    public final int repeatMode;
    public final boolean hasNext;
    public final boolean hasPrevious;
    public final boolean isRemoteMode;
    public final String remoteStreamerName;
    /**
     * Must be non-null because hashCode dereferences it. equals compares it with != rather than
     * areEqual, unlike the string and object fields.
     */
    public final ConnectionState remoteConnectionState;

    public PlaybackUiState(boolean connected, boolean isPlaying, String title, String artist, Object artworkUri, int queueSize, int queueIndex, long positionMs, long durationMs, List queueItems, Long activeNamedPlaylistId, boolean shuffleModeEnabled, int repeatMode, boolean hasNext, boolean hasPrevious, boolean isRemoteMode, String remoteStreamerName, ConnectionState remoteConnectionState) {
        // Only these two fields are checked; title, artist, artworkUri, activeNamedPlaylistId and
        // remoteStreamerName may be null.
        Intrinsics.checkNotNullParameter(queueItems, "queueItems");
        Intrinsics.checkNotNullParameter(remoteConnectionState, "remoteConnectionState");
        this.connected = connected;
        this.isPlaying = isPlaying;
        this.title = title;
        this.artist = artist;
        this.artworkUri = artworkUri;
        this.queueSize = queueSize;
        this.queueIndex = queueIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.queueItems = queueItems;
        this.activeNamedPlaylistId = activeNamedPlaylistId;
        this.shuffleModeEnabled = shuffleModeEnabled;
        this.repeatMode = repeatMode;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
        this.isRemoteMode = isRemoteMode;
        this.remoteStreamerName = remoteStreamerName;
        this.remoteConnectionState = remoteConnectionState;
    }

    /**
     * durationMs is the only field with a getter; the rest are read through the public final
     * fields.
     */
    public final long getDurationMs() {
        return this.durationMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackUiState)) {
            return false;
        }
        PlaybackUiState playbackUiState = (PlaybackUiState) obj;
        // areEqual treats two nulls as equal and otherwise calls equals, so null titles or artists
        // never throw here. Primitive fields are compared directly.
        if (this.connected != playbackUiState.connected || this.isPlaying != playbackUiState.isPlaying || !Intrinsics.areEqual(this.title, playbackUiState.title) || !Intrinsics.areEqual(this.artist, playbackUiState.artist) || !Intrinsics.areEqual(this.artworkUri, playbackUiState.artworkUri) || this.queueSize != playbackUiState.queueSize || this.queueIndex != playbackUiState.queueIndex || this.positionMs != playbackUiState.positionMs || this.durationMs != playbackUiState.durationMs || !Intrinsics.areEqual(this.queueItems, playbackUiState.queueItems) || !Intrinsics.areEqual(this.activeNamedPlaylistId, playbackUiState.activeNamedPlaylistId) || this.shuffleModeEnabled != playbackUiState.shuffleModeEnabled || this.repeatMode != playbackUiState.repeatMode || this.hasNext != playbackUiState.hasNext || this.hasPrevious != playbackUiState.hasPrevious || this.isRemoteMode != playbackUiState.isRemoteMode || !Intrinsics.areEqual(this.remoteStreamerName, playbackUiState.remoteStreamerName) || this.remoteConnectionState != playbackUiState.remoteConnectionState) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // gives. For example, connected=true and isPlaying=false give (1231*31 + 1237)*31 =
        // 1221338 before title is added.
        int result = ((this.connected ? 1231 : 1237) * 31 + (this.isPlaying ? 1231 : 1237)) * 31;
        String str = this.title;
        // A null string contributes 0, so a null title and any title whose hash is 0 land on the
        // same value.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.artist;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        Object obj = this.artworkUri;
        result = (((result + (obj == null ? 0 : obj.hashCode())) * 31 + this.queueSize) * 31 + this.queueIndex) * 31;
        // queueItems is folded in after the two longs, in a different order than equals checks
        // them. Only consistency matters, because equal snapshots still produce equal numbers.
        // Long.hashCode XORs the high and low halves, so 5000 ms hashes to 5000.
        result = (this.queueItems.hashCode() + ((result + Long.hashCode(this.positionMs)) * 31 + Long.hashCode(this.durationMs)) * 31) * 31;
        Long l = this.activeNamedPlaylistId;
        result = ((((((result + (l == null ? 0 : l.hashCode())) * 31 + (this.shuffleModeEnabled ? 1231 : 1237)) * 31 + this.repeatMode) * 31 + (this.hasNext ? 1231 : 1237)) * 31 + (this.hasPrevious ? 1231 : 1237)) * 31 + (this.isRemoteMode ? 1231 : 1237)) * 31;
        String str3 = this.remoteStreamerName;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        // The int arithmetic wraps on overflow without error, which is harmless for a hash.
        return this.remoteConnectionState.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaybackUiState(connected=");
        sb.append(this.connected);
        sb.append(", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", artworkUri=");
        sb.append(this.artworkUri);
        sb.append(", queueSize=");
        sb.append(this.queueSize);
        sb.append(", queueIndex=");
        sb.append(this.queueIndex);
        sb.append(", positionMs=");
        sb.append(this.positionMs);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", queueItems=");
        sb.append(this.queueItems);
        sb.append(", activeNamedPlaylistId=");
        sb.append(this.activeNamedPlaylistId);
        sb.append(", shuffleModeEnabled=");
        sb.append(this.shuffleModeEnabled);
        sb.append(", repeatMode=");
        sb.append(this.repeatMode);
        sb.append(", hasNext=");
        sb.append(this.hasNext);
        sb.append(", hasPrevious=");
        sb.append(this.hasPrevious);
        sb.append(", isRemoteMode=");
        sb.append(this.isRemoteMode);
        sb.append(", remoteStreamerName=");
        sb.append(this.remoteStreamerName);
        sb.append(", remoteConnectionState=");
        sb.append(this.remoteConnectionState);
        sb.append(')');
        return sb.toString();
    }
}
