/*
 * Immutable record of twelve status values: the strings state and input, the ints plSize, pos,
 * posBuf, posMax and plPos, then curName, id and idType, which may be null, and finally the uuid
 * and raw strings. equals checks every field, hashCode mixes every field, and toString prints
 * every field.
 */
package app.streamer;

import kotlin.jvm.internal.Intrinsics;

public final class StreamerStatus {
   public final String state;
   public final String input;
   public final int plSize;
   public final int pos;
   public final int posBuf;
   public final int posMax;
   public final int plPos;
   public final String curName;
   /**
    * id is a boxed Integer so it can be null; equals compares it by value through areEqual, not by
    * reference.
    */
   public final Integer id;
   public final String idType;
   public final String uuid;
   public final String raw;

   /**
    * The constructor takes the fields in their declaration order, which is also the order equals,
    * hashCode and toString use.
    */
   public StreamerStatus(String state, String input, int plSize, int pos, int posBuf, int posMax, int plPos, String curName, Integer id, String idType, String uuid, String raw) {
      this.state = state;
      this.input = input;
      this.plSize = plSize;
      this.pos = pos;
      this.posBuf = posBuf;
      this.posMax = posMax;
      this.plPos = plPos;
      this.curName = curName;
      this.id = id;
      this.idType = idType;
      this.uuid = uuid;
      this.raw = raw;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StreamerStatus)) {
         return false;
      } else {
         StreamerStatus status = (StreamerStatus)other;
         // Fields are compared one by one and the first difference returns false, so two statuses
         // are equal only when all twelve values match, raw included.
         if(!Intrinsics.areEqual(this.state, status.state)) {
            return false;
         } else if(!Intrinsics.areEqual(this.input, status.input)) {
            return false;
         } else if(this.plSize != status.plSize) {
            return false;
         } else if(this.pos != status.pos) {
            return false;
         } else if(this.posBuf != status.posBuf) {
            return false;
         } else if(this.posMax != status.posMax) {
            return false;
         } else if(this.plPos != status.plPos) {
            return false;
         } else if(!Intrinsics.areEqual(this.curName, status.curName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.id, status.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.idType, status.idType)) {
            return false;
         } else if(!Intrinsics.areEqual(this.uuid, status.uuid)) {
            return false;
         } else if(!Intrinsics.areEqual(this.raw, status.raw)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // curName, id and idType contribute 0 when null, but state, input, uuid and raw are
      // dereferenced directly and must be non-null. The int fields enter the 31-multiplier chain
      // as they are.
      return ((((((((((this.state.hashCode() * 31 + this.input.hashCode()) * 31 + this.plSize) * 31 + this.pos) * 31 + this.posBuf) * 31 + this.posMax) * 31 + this.plPos) * 31 + (this.curName == null?0:this.curName.hashCode())) * 31 + (this.id == null?0:this.id.hashCode())) * 31 + (this.idType == null?0:this.idType.hashCode())) * 31 + this.uuid.hashCode()) * 31 + this.raw.hashCode();
   }

   @Override
   public String toString() {
      // Every field is printed, raw included, so the length of the output grows with the raw
      // string.
      return "StreamerStatus(state=" + this.state + ", input=" + this.input + ", plSize=" + this.plSize + ", pos=" + this.pos + ", posBuf=" + this.posBuf + ", posMax=" + this.posMax + ", plPos=" + this.plPos + ", curName=" + this.curName + ", id=" + this.id + ", idType=" + this.idType + ", uuid=" + this.uuid + ", raw=" + this.raw + ")";
   }
}
