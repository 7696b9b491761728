/*
 * Hash table keyed by the identity of a Type, with chained buckets. get and put index the same
 * slot and compare keys with ==.
 */
package com.gardebex.free_diy.view;

import java.lang.reflect.Type;

/** Hash table keyed by the identity of a {@link Type}, with chained buckets. */
public final class TypeTokenCache<K, V> {
    /**
     * Entries are prepended and next is final, so a chain only grows at its head and is never
     * reordered.
     */
    public static final class Entry<K, V> {
        public final Type key;
        public V value;
        public final Entry<K, V> next;
        public Entry(Type key, Object value, Entry next) {
            this.key = key;
            this.value = (V) value;
            this.next = next;
        }
    }
    public final int mask;
    public final Entry<K,V>[] table;

    public TypeTokenCache() {
        this(8192);
    }

    /**
     * The capacity must be a power of two for the mask to reach every slot. With 8192 the mask is
     * 8191 and the index is the low 13 bits of the identity hash. With 6 the mask is 5, so only
     * slots 0, 1, 4 and 5 are ever used. A capacity of 0 gives an empty table, and any get or put
     * then throws.
     */
    public TypeTokenCache(int initialCapacity) {
        mask = initialCapacity - 1;
        table = new Entry[initialCapacity];
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public final Object get(Type key) {
        int hashKey = System.identityHashCode(key) & this.mask;
        Entry<K, V> tab = table[hashKey];
        Object value = null;
        while (tab != null) {
            if (key == tab.key) {
                value = tab.value;
                break;
            }
            tab = tab.next;
        }
        return value;
    }

    /**
     * Returns true when an existing key's value is replaced and false when a new entry is added.
     * There is no removal or resizing, so chains only lengthen.
     */
    public final boolean put(Object value, Type key) {
        int hashKey = System.identityHashCode(key) & this.mask;
        Entry<K, V> tab = table[hashKey];
        while (tab != null) {
            if (key == tab.key) {
                tab.value = (V) value;
                return true;
            }
            tab = tab.next;
        }
        table[hashKey] = new Entry(key, value, this.table[hashKey]);
        return false;
    }
}
