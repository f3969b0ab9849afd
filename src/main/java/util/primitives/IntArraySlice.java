/*
 * Read-write List view of the ints in array from start (inclusive) to end (exclusive), boxing on
 * read and unboxing on write. Callers use indexes relative to start. set writes straight into the
 * shared array, so other slices over it, including those made by subList, see the change. The list
 * cannot grow or shrink, because add and remove are left to AbstractList.
 */
package util.primitives;

import app.media.MiscUtils;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySlice extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArraySlice(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    /**
     * Only Integer arguments can match. A Long 5 or a null is reported absent even when 5 is
     * stored.
     */
    @Override
    public final boolean contains(Object element) {
        if (element instanceof Integer) {
            int target = ((Number) element).intValue();
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == target) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Two slices are compared element by element, whatever their offsets. Any other object gets
     * AbstractList's element-wise comparison.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof IntArraySlice) {
            IntArraySlice other2 = (IntArraySlice) other;
            int size = size();
            if (other2.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (this.array[this.start + i] != other2.array[other2.start + i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(other);
    }

    @Override
    public final Object get(int i) {
        MiscUtils.checkElementIndex(i, size());
        return Integer.valueOf(this.array[this.start + i]);
    }

    /**
     * Uses the same formula as List.hashCode, so a slice hashes like any list holding the same
     * Integers. For example, [1, 2] gives (31 + 1) * 31 + 2 = 994.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = this.start; i < this.end; i++) {
            hash = (hash * 31) + Integer.hashCode(this.array[i]);
        }
        return hash;
    }

    /**
     * The match is found as an absolute array index and then converted back. With start 2 and the
     * value at array[4], the result is 2.
     */
    @Override
    public final int indexOf(Object element) {
        if (element instanceof Integer) {
            int target = ((Number) element).intValue();
            int index = -1;
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == target) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                return index - this.start;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Answers false without looking at start or end. subList returns Collections.emptyList()
     * rather than a zero-length slice.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    /**
     * Scans backwards from end - 1 down to start, stops at the first match, and returns that
     * position relative to start.
     */
    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Integer) {
            int target = ((Number) element).intValue();
            int head = this.start;
            int index = -1;
            int i = this.end - 1;
            while (true) {
                if (i < head) {
                    break;
                } else if (this.array[i] != target) {
                    i--;
                } else {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                return index - this.start;
            }
            return -1;
        }
        return -1;
    }

    /**
     * The old value is read before the write and returned boxed. A null element throws
     * NullPointerException before the array changes.
     */
    @Override
    public final Object set(int i, Object element) {
        Integer stored = (Integer) element;
        MiscUtils.checkElementIndex(i, size());
        int index = this.start + i;
        int oldElement = Integer.valueOf(this.array[index]);
        stored.getClass();
        this.array[index] = stored.intValue();
        return Integer.valueOf(oldElement);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    /**
     * A non-empty range becomes a new slice over the same array, with both bounds shifted by
     * start. For example, subList(1, 3) of a slice starting at 4 covers array[5] and array[6].
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        MiscUtils.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        int offset = this.start;
        return new IntArraySlice(offset + fromIndex, offset + toIndex, this.array);
    }

    /**
     * The first element is written before the loop so that each later element is preceded by a
     * comma. The builder reserves five characters per element.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        sb.append(this.array[this.start]);
        int index = this.start;
        int limit = this.end;
        while (true) {
            index++;
            if (index < limit) {
                sb.append(", ");
                sb.append(this.array[index]);
            } else {
                sb.append(']');
                return sb.toString();
            }
        }
    }
}
