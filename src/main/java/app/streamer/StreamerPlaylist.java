/*
 * Value holder for a playlist's uuid, timestamp and list of tracks, with getTracks returning that
 * list.
 */
package app.streamer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StreamerPlaylist {
   public final String uuid;
   public final long timestamp;
   public final List tracks;

   public StreamerPlaylist(String uuid, long timestamp, List tracks) {
      this.uuid = uuid;
      this.timestamp = timestamp;
      this.tracks = tracks;
   }

   public final List getTracks() {
      // Returns the stored list reference, not a copy.
      return this.tracks;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StreamerPlaylist)) {
         return false;
      } else {
         StreamerPlaylist playlist = (StreamerPlaylist)other;
         if(!Intrinsics.areEqual(this.uuid, playlist.uuid)) {
            return false;
         } else if(this.timestamp != playlist.timestamp) {
            return false;
         } else if(!Intrinsics.areEqual(this.tracks, playlist.tracks)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The timestamp is folded by XORing its high and low halves, and the list's own hashCode is
      // used, so hashing walks every track; uuid and tracks must be non-null.
      return (this.uuid.hashCode() * 31 + (int)(this.timestamp ^ this.timestamp >>> 32)) * 31 + this.tracks.hashCode();
   }

   @Override
   public String toString() {
      return "StreamerPlaylist(uuid=" + this.uuid + ", timestamp=" + this.timestamp + ", tracks=" + this.tracks + ")";
   }
}
