package com.telbelix.vick.integration.cache

/**
 * A bounded key-value store; each [CacheType] gets its own instance from a [Factory].
 */
interface Cache<K, V> {

    interface Factory<K, V> {
        fun build(type: CacheType): Cache<K, V>
    }

    fun size(): Int

    fun getMaxSize(): Int

    operator fun get(key: K): V?

    /**
     * Returns the value that was stored under the key before, or null.
     */
    fun put(key: K, value: V): V?

    fun remove(key: K): V?

    fun containsKey(key: K): Boolean

    fun keySet(): Set<K>

    fun clear()
}

private const val KEEP = "Keep="

/**
 * Stores under a "Keep=" key, which [LruCache] never evicts.
 */
fun Cache<String, Any>.putKeep(key: String, value: Any?): Any? =
    if (value == null) null else put(KEEP + key, value)

/**
 * Reads a value stored with [putKeep].
 */
fun Cache<String, Any>.getKeep(key: String): Any? = get(KEEP + key)

internal fun isKeepKey(key: Any?): Boolean = key is String && key.startsWith(KEEP)
