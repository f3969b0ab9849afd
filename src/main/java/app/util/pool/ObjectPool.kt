package app.util.pool

class ObjectPool<T : Any>(
    initialSize: Int,
) {
    private val objects: Array<Any?>
    private var capacity: Int = 0

    init {
        require(initialSize > 0) { "The max pool size must be > 0" }
        objects = arrayOfNulls(initialSize)
    }

    // Default pool holds up to 256 objects
    constructor() : this(256)

    fun acquire(): T? {
        if (capacity > 0) {
            val instance = objects[--capacity] as T
            objects[capacity] = null // Clean up the array to avoid memory leaks
            return instance
        }
        return null
    }

    fun release(instance: T) {
        // Do not check if the instance is already in the pool!
        if (capacity < objects.size) {
            objects[capacity++] = instance
        }
    }

    fun releaseUnique(instance: T): Boolean {
        for (index in 0 until capacity) {
            if (objects[index] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (capacity < objects.size) {
            objects[capacity++] = instance
            return true
        }

        return false
    }
}
