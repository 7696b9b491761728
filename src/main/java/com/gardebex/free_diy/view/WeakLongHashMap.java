/*
 * Chained hash table from primitive long keys to WeakReference values, avoiding boxed keys. get,
 * put and remove derive the same bucket index from the key and capacity. put grows the table by
 * doubling once size passes threshold. buckets, capacity and threshold must be set before any
 * call, since every operation divides by capacity and indexes buckets.
 */
package com.gardebex.free_diy.view;

import java.lang.ref.WeakReference;

public final class WeakLongHashMap<T> {

    public Entry<T>[] buckets;
    public int size;
    public int threshold;
    public int capacity;

    public final T get(long key) {
        // Folds the high 32 bits into the low ones and clears the sign bit so the index is
        // non-negative. For example, key 0x100000002 gives 1 ^ 2 = 3, which is bucket 3 at
        // capacity 16.
        int bucketIndex = ((((int) key) ^ ((int) (key >>> 32))) & 0x7fffffff) % capacity;
        Entry<T> entry = buckets[bucketIndex];

        while (entry != null) {
            if (entry.key == key) {
                return (T) entry.value;
            }
            entry = entry.next;
        }
        return null;
    }

    public final void put(long key, WeakReference value) {
        int bucketIndex = ((((int) key) ^ ((int) (key >>> 32))) & 0x7fffffff) % capacity;
        Entry<T> current = buckets[bucketIndex];

        while (current != null) {
            if (current.key == key) {
                current.value = value;
                return;
            }
            current = current.next;
        }
        // A new entry goes to the head of its chain; a key already present only has its value
        // replaced, and size does not change.
        buckets[bucketIndex] = new Entry<>(key, value, buckets[bucketIndex]);
        size++;

        if (size > threshold) {
            // After a resize the threshold is 4/3 of capacity, so chains average over one entry
            // before growth. At capacity 16 the threshold is 21, and the 22nd entry triggers a
            // resize to 32.
            resize(capacity * 2);
        }
    }

    public final void remove(long key) {
        int bucketIndex = ((((int) key) ^ ((int) (key >>> 32))) & 0x7fffffff) % capacity;
        Entry<T> prev = null;
        Entry<T> entry = buckets[bucketIndex];

        while (entry != null) {
            // next is saved before unlinking so the walk stays valid.
            Entry<T> next = entry.next;
            if (entry.key == key) {
                if (prev == null) {
                    buckets[bucketIndex] = next;
                } else {
                    prev.next = next;
                }
                size--;
                return;
            }
            prev = entry;
            entry = next;
        }
    }

    public final void resize(int newCapacity) {
        @SuppressWarnings("unchecked")
        Entry<T>[] newBuckets = (Entry<T>[]) new Entry[newCapacity];
        for (Entry<T> bucket : buckets) {
            Entry<T> e = bucket;
            while (e != null) {
                long key = e.key;
                // Same hash with the XOR operands swapped, which gives the same index as get and
                // put for the new capacity.
                int bucketIndex = ((((int) (key >>> 32)) ^ ((int) key)) & 0x7fffffff) % newCapacity;
                Entry<T> next = e.next;
                // Head insertion reverses the order of entries within a chain, which lookups do
                // not depend on.
                e.next = newBuckets[bucketIndex];
                newBuckets[bucketIndex] = e;
                e = next;
            }
        }
        this.buckets = newBuckets;
        this.capacity = newCapacity;
        this.threshold = newCapacity * 4 / 3;
    }

    public static final class Entry<T> {

        public final long key;
        /**
         * Mutable so put can replace the value in place.
         */
        public WeakReference value;
        public Entry<T> next;

        public Entry(long key, WeakReference value, Entry<T> next) {
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }
}
