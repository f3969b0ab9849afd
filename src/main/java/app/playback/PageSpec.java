/*
 * Immutable set of four paging integers with value equality, hashing and toString. The constructor
 * stores each value as given: it checks no range and no relation between page, pageSize, offset
 * and limit, so callers must keep them consistent.
 */
package app.playback;

public final class PageSpec {
   public final int page;
   public final int pageSize;
   public final int offset;
   public final int limit;

   public PageSpec(int page, int pageSize, int offset, int limit) {
      this.page = page;
      this.pageSize = pageSize;
      this.offset = offset;
      this.limit = limit;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageSpec)) {
         return false;
      } else {
         PageSpec spec = (PageSpec) other;
         if (this.page != spec.page) {
            return false;
         } else if (this.pageSize != spec.pageSize) {
            return false;
         } else if (this.offset != spec.offset) {
            return false;
         } else {
            return this.limit == spec.limit;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: page 1, pageSize 20, offset 20, limit 20 gives ((1*31+20)*31+20)*31+20 = 49651.
      // Large values overflow and wrap silently.
      return ((this.page * 31 + this.pageSize) * 31 + this.offset) * 31 + this.limit;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PageSpec(page=");
      builder.append(this.page);
      builder.append(", pageSize=");
      builder.append(this.pageSize);
      builder.append(", offset=");
      builder.append(this.offset);
      builder.append(", limit=");
      builder.append(this.limit);
      builder.append(")");
      return builder.toString();
   }
}
