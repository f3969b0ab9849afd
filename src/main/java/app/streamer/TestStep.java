/*
 * Record of one named step, holding its result text and a success flag. equals compares all three
 * fields, hashCode mixes all three, and toString prints all three.
 */
package app.streamer;

import kotlin.jvm.internal.Intrinsics;

public final class TestStep {
   public final String name;
   public final String result;
   public final boolean success;

   public TestStep(String name, String result, boolean success) {
      this.name = name;
      this.result = result;
      this.success = success;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TestStep)) {
         return false;
      } else {
         TestStep step = (TestStep)other;
         if(!Intrinsics.areEqual(this.name, step.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.result, step.result)) {
            return false;
         } else {
            return this.success == step.success;
         }
      }
   }

   @Override
   public int hashCode() {
      // The boolean contributes 1231 for true and 1237 for false, the same constants
      // Boolean.hashCode uses; name and result must be non-null.
      return (this.name.hashCode() * 31 + this.result.hashCode()) * 31 + (this.success?1231:1237);
   }

   @Override
   public String toString() {
      return "TestStep(name=" + this.name + ", result=" + this.result + ", success=" + this.success + ")";
   }
}
