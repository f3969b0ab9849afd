/*
 * Read-only list view over a window of another ReadOnlyList. Reads are indexed into the source at
 * a fixed offset. The window's bounds are checked once against the source size when the view is
 * built, and its size is fixed from then on.
 */
package app.collections;

import java.util.List;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractList;

import app.compose.util.ComposeHelpers;

public final class SubList extends AbstractList implements ReadOnlyList {
   public final ReadOnlyList source;
   public final int offset;
   public final int size;

   public SubList(ReadOnlyList source, int offset, int toIndex) {
      this.source = source;
      this.offset = offset;
      ComposeHelpers.checkRangeBounds(offset, toIndex, ((AbstractCollection) source).getSize());
      this.size = toIndex - offset;
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final Object get(int index) {
      ComposeHelpers.checkElementIndex(index, this.size);
      int sourceIndex = this.offset + index;
      return this.source.get(sourceIndex);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      // Bounds are checked against this view's size, then shifted by this view's offset so that
      // the new view points straight at the root source rather than at this view; e.g. offset 2
      // and subList(1, 3) give SubList(source, 3, 5).
      ComposeHelpers.checkRangeBounds(fromIndex, toIndex, this.size);
      int startOffset = this.offset;
      return new SubList(this.source, fromIndex + startOffset, startOffset + toIndex);
   }
}
