/*
 * Copies a collection into an array by walking its iterator, using size only as the first guess,
 * so a collection that yields more or fewer elements than it reported still gives the right
 * result. Both overloads share one growth rule. When the buffer is full and elements remain, it
 * grows to about 1.5 times its size, with a ceiling of Int.MAX_VALUE - 2.
 */
package Z4

/**
 * Shared zero-length result for every empty collection, so empty calls allocate nothing.
 */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

public fun Collection<*>.toArray(): Array<Any?> {
    val thisSize = size
    if (thisSize == 0) {
        return EMPTY_ARRAY
    }

    val iterator = iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }

    var result = arrayOfNulls<Any?>(thisSize)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }

            // Grow by roughly 1.5x, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1).ushr(1)
            // Example: i = 10 gives (31 ushr 1) = 15. When i * 3 wraps so far that the result is
            // not above i, the size is pinned to the ceiling, and a buffer already there throws
            // OutOfMemoryError.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The iterator ran out early, so only the i elements read are kept.
            return result.copyOf(i)
        }
    }
}

public fun <T> Collection<*>.toArray(array: Array<T>): Array<T> {
    val thisSize = size
    if (thisSize == 0) {
        val result = array
        // A non-empty caller array gets null in slot 0 to mark that nothing follows, and its other
        // slots are left as they were.
        if (result.isNotEmpty()) result[0] = null as T
        return result
    }

    val iterator = iterator()
    if (!iterator.hasNext()) {
        val result = array
        if (result.isNotEmpty()) result[0] = null as T
        return result
    }

    @Suppress("UNCHECKED_CAST")
    var i = 0
    // The caller's array is reused when it fits; otherwise reflection makes one of the same
    // component type, e.g. a length-0 String array with 3 elements yields a new String array of 3.
    var result = if (thisSize <= array.size) array else java.lang.reflect.Array.newInstance(array::class.java.componentType, thisSize) as Array<T>
    while (true) {
        result[i++] = iterator.next() as T
        if (i >= result.size) {
            if (iterator.hasNext()) {
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize) as Array<T>
            } else return result
        } else {
            if (!iterator.hasNext()) {
                if (result === array) {
                    // The caller's array had spare room, so the slot after the last element is set
                    // to null instead of trimming.
                    result[i] = null as T
                    return result
                }
                return result.copyOf(i) as Array<T>
            }
        }
    }
}
