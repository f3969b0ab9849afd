/*
 * Value holder for a device's name, ip and lastSeen value. equals compares all three fields, so
 * two records for the same name and ip with different lastSeen values are unequal.
 */
package app.streamer;

import kotlin.jvm.internal.Intrinsics;

public final class StreamerDevice {
   public final String name;
   public final String ip;
   public final long lastSeen;

   public StreamerDevice(String name, String ip, long lastSeen) {
      this.name = name;
      this.ip = ip;
      this.lastSeen = lastSeen;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StreamerDevice)) {
         return false;
      } else {
         StreamerDevice device = (StreamerDevice)other;
         if(!Intrinsics.areEqual(this.name, device.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.ip, device.ip)) {
            return false;
         } else {
            return this.lastSeen == device.lastSeen;
         }
      }
   }

   @Override
   public int hashCode() {
      // The long lastSeen is folded into an int by XORing its high and low 32 bits, the same way
      // Long.hashCode does it; name and ip must be non-null here.
      return (this.name.hashCode() * 31 + this.ip.hashCode()) * 31 + (int)(this.lastSeen ^ this.lastSeen >>> 32);
   }

   @Override
   public String toString() {
      return "StreamerDevice(name=" + this.name + ", ip=" + this.ip + ", lastSeen=" + this.lastSeen + ")";
   }
}
