/*
 * Maps long keys to values held through weak references, so an entry stops yielding its value once
 * the garbage collector clears it. One ReentrantLock guards the map for most operations, and lock
 * and unlock expose that same lock so callers can group several calls. Lookups return null both
 * for a missing key and for a cleared reference.
 */
package com.gardebex.free_diy.view;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class SynchronizedWeakCache<T> implements KeyValueStore {
    public final LongKeyMap<Reference<T>> map;
    public final ReentrantLock lock;

    public SynchronizedWeakCache() {
        LongKeyMap longKeyMap = new LongKeyMap<>();
        longKeyMap.capacity = 16;
        longKeyMap.threshold = 21;
        // The table length matches the capacity field, 16.
        longKeyMap.table = new LongKeyMap.Entry[16];
        map = longKeyMap;
        lock = new ReentrantLock();
    }

    @Override
    public final Object get(Object obj) {
        return lookup((Long) obj);
    }

    @Override
    public final void insertValue(Object o, Object o1) {
        long longValue = (Long) o;
        WeakReference weakReference = new WeakReference<>(o1);
        map.put(longValue, weakReference);
    }

    @Override
    public final Object takeValue(Object o) {
        // Reads without taking the lock, and returns null for a missing key or a cleared
        // reference.
        long longValue = (Long) o;
        T t;
        Reference<T> reference = map.get(longValue);
        if(reference != null) {
            t = reference.get();
        } else {
            t = null;
        }
        return t;
    }

    @Override
    public final void resize(int length) {
        // Reserves room for about five thirds of the requested count, using integer division. For
        // example, 12 becomes 20 and 1 stays 1.
        int a = length * 5 / 3;
        map.reserve(a);
    }

    @Override
    public final void clear() {
        lock.lock();
        try {
            // Zeroing size and nulling every slot empties the map while keeping the current table
            // length.
            map.size = 0;
            Arrays.fill(map.table, null);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean replaceValue(Object o, Object o1) {
        Long key = (Long) o;
        lock.lock();
        try {
            // Removes the entry only when the stored value is the same instance, not merely equal,
            // and is non-null, so a cleared reference never matches. The nested lock call is
            // allowed because ReentrantLock counts holds.
            if (lookup(key) == o1 && o1 != null) {
                lock.lock();
                try {
                    map.remove(key);
                    return true;
                } finally {
                    lock.unlock();
                }
            } else {
                return false;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void restoreAll(ArrayList arrayList) {
        lock.lock();
        try {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                map.remove((Long) it.next());
            }
        } finally {
            lock.unlock();
        }
    }

    public final T lookup(long longValue) {
        T t;
        Reference<T> reference;
        lock.lock();
        try {
            reference = map.get(longValue);
        } finally {
            lock.unlock();
        }
        // The reference is read outside the lock, so the result may be null even when the key is
        // present.
        if (reference != null) {
            t = reference.get();
        } else {
            t = null;
        }
        return t;
    }

    @Override
    public final void put(Object obj, Object obj2) {
        store((Long) obj, (T) obj2);
    }

    public final void store(long longValue, T value) {
        lock.lock();
        try {
            WeakReference<T> weakReference = new WeakReference<T>(value);
            map.put(longValue, weakReference);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void remove(Object obj) {
        long longValue = (Long) obj;
        lock.lock();
        try {
            map.remove(longValue);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void lock() {
        lock.lock();
    }

    @Override
    public final void unlock() {
        lock.unlock();
    }
}
