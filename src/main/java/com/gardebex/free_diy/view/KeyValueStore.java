/*
 * Declares a generic keyed value store; besides reads and writes it exposes resizing, bulk restore
 * from a list and a lock/unlock pair.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;

public interface KeyValueStore<K, T> {
    void clear();

    T get(K paramK);

    void insertValue(K paramK, T paramT);

    void lock();

    void put(K paramK, T paramT);

    void remove(K paramK);

    boolean replaceValue(K paramK, T paramT);

    void resize(int paramInt);

    void restoreAll(ArrayList paramArrayList);

    T takeValue(K paramK);

    void unlock();
}
