/*
 * Value holder for one track entry with an int pos and id, name and idType strings, and a url that
 * may be null. equals, hashCode and toString use all five fields.
 */
package app.streamer;

import kotlin.jvm.internal.Intrinsics;

public final class StreamerTrack {
   public final int pos;
   public final String name;
   public final int id;
   public final String idType;
   public final String url;

   /**
    * Parameters come in the order pos, id, name, while the fields are declared pos, name, id, so
    * callers must pass the id second.
    */
   public StreamerTrack(int pos, int id, String name, String idType, String url) {
      this.pos = pos;
      this.name = name;
      this.id = id;
      this.idType = idType;
      this.url = url;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StreamerTrack)) {
         return false;
      } else {
         StreamerTrack track = (StreamerTrack)other;
         // Fields are checked in declaration order and the first mismatch returns false.
         if(this.pos != track.pos) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, track.name)) {
            return false;
         } else if(this.id != track.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.idType, track.idType)) {
            return false;
         } else if(!Intrinsics.areEqual(this.url, track.url)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Only url may be null in hashCode, where it contributes 0; name and idType are dereferenced
      // and must be non-null.
      return (((this.pos * 31 + this.name.hashCode()) * 31 + this.id) * 31 + this.idType.hashCode()) * 31 + (this.url == null?0:this.url.hashCode());
   }

   @Override
   public String toString() {
      return "StreamerTrack(pos=" + this.pos + ", name=" + this.name + ", id=" + this.id + ", idType=" + this.idType + ", url=" + this.url + ")";
   }
}
