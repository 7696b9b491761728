/*
 * Key-value store contract in which lookups take String keys while writes use K, plus a factory
 * that builds a store for each CacheType.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.cache.CacheType;

import java.util.Set;

public interface KeyValueStore2<K, V> {
    Object get(String key);

    boolean containsKey(String key);

    V put(K key, V value);

    V remove(K key);

    Set<K> keySet();

    void clear();

    interface StoreFactory<K, V> {
        KeyValueStore2<K, V> create(CacheType storeType);
    }
}
