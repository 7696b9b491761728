/*
 * A cache bounded by count in which "Keep=" entries are exempt from both the count and eviction.
 */
package com.telbelix.vick.integration.cache

/**
 * Least-recently-used cache: past its size the oldest entries go first; "Keep=" entries are never
 * evicted and don't count towards the size.
 */
class LruCache<K, V>(private val maxSize: Int) : Cache<K, V> {
    /**
     * Access order: each get or put moves the key to the end, so iteration starts at the least
     * recently used.
     */
    private val map = LinkedHashMap<K, V>(16, 0.75f, true)

    @Synchronized
    override fun size(): Int = map.keys.count { !isKeepKey(it) }

    override fun getMaxSize(): Int = maxSize

    @Synchronized
    override fun get(key: K): V? = map[key]

    @Synchronized
    override fun put(key: K, value: V): V? {
        // Trims after inserting. With max 2, keys a, b, then get(a) and put(c): the order is b, a,
        // c and b is evicted.
        val previous = map.put(key, value)
        trimToSize()
        return previous
    }

    @Synchronized
    override fun remove(key: K): V? = map.remove(key)

    @Synchronized
    override fun containsKey(key: K): Boolean = map.containsKey(key)

    /**
     * A copy, so callers can iterate without holding the lock.
     */
    @Synchronized
    override fun keySet(): Set<K> = HashSet(map.keys)

    @Synchronized
    override fun clear() = map.clear()

    /**
     * Runs under put's lock; removes from the oldest end, passing over keep keys, until the count
     * fits or the keys run out.
     */
    private fun trimToSize() {
        val iterator = map.keys.iterator()
        var count = size()
        while (count > maxSize && iterator.hasNext()) {
            if (!isKeepKey(iterator.next())) {
                iterator.remove()
                count--
            }
        }
    }
}
