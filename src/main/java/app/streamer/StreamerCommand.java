/*
 * Value holder for a command entry made of an int id and type, url and name strings. equals
 * compares all four fields in order, hashCode combines them with the usual multiply-by-31 chain,
 * and toString prints each field.
 */
package app.streamer;

import kotlin.jvm.internal.Intrinsics;

public final class StreamerCommand {
   public final int id;
   public final String type;
   public final String url;
   public final String name;

   public StreamerCommand(int id, String type, String url, String name) {
      this.id = id;
      this.type = type;
      this.url = url;
      this.name = name;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StreamerCommand)) {
         return false;
      } else {
         StreamerCommand command = (StreamerCommand)other;
         if(this.id != command.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.type, command.type)) {
            return false;
         } else if(!Intrinsics.areEqual(this.url, command.url)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, command.name);
         }
      }
   }

   @Override
   public int hashCode() {
      // hashCode calls hashCode directly on type, url and name, so all three must be non-null,
      // while equals accepts nulls through areEqual.
      return ((this.id * 31 + this.type.hashCode()) * 31 + this.url.hashCode()) * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      // toString lists every field in declaration order, for example StreamerCommand(id=3, type=a,
      // url=b, name=c).
      return "StreamerCommand(id=" + this.id + ", type=" + this.type + ", url=" + this.url + ", name=" + this.name + ")";
   }
}
