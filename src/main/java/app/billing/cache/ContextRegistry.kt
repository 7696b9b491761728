/*
 * Keeps items in registration order under one lock. register skips an item equal to one already
 * held, and items() returns a copy rather than the live list.
 */
package app.billing.cache

/**
 * 购买会话登记的条目（如尚未完成付款的购买），按登记顺序保存
 */
class ContextRegistry<T> {
    private val entries = ArrayList<T>()

    @Synchronized
    fun register(item: T) {
        if (!entries.contains(item)) entries.add(item)
    }

    @Synchronized
    fun unregister(item: T) {
        entries.remove(item)
    }

    @Synchronized
    fun items(): List<T> = ArrayList(entries)
}
