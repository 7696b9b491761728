/*
 * Stores values under string keys in two places. Keys that begin with "Keep=" go into a plain
 * HashMap that never evicts, and all other keys go into an LruKeyCache sized by the constructor.
 * Each operation chooses its store by that prefix while holding the instance lock, so a key added
 * through this class lands in only one of the two maps.
 */
package com.gardebex.free_diy.view;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 特殊的缓存，key用Keep=xxx的时候，不在LRU Cache里面，而是单独存储，不会被LRU算法回收
 * 所以慎重使用，大量存储的对象酌情考虑被回收，不能被回收的算法
 */
public final class PrefixedKeepCache<V> implements KeyValueStore2 {

    public final HashMap<String, V> keepMap = new HashMap<>();
    public final LruKeyCache<String, V> lruCache;

    public PrefixedKeepCache(int maxSize){
        lruCache = new LruKeyCache<>(maxSize);
    }

    @Override
    public synchronized boolean containsKey(String key) {
        // Like get, put and remove, this check is synchronized. A null key throws
        // NullPointerException here and in every other method.
        if(key.startsWith("Keep=")){
            return keepMap.containsKey(key);
        }else{
            return lruCache.containsKey(key);
        }
    }

    @Override
    public synchronized void clear() {
        // Resizing to 0 evicts every LRU entry. Like containsKey, clear runs under the lock.
        lruCache.resize(0);
        keepMap.clear();
    }

    @Override
    public Object get(String key) {
        // Locks the same monitor that the synchronized methods use, so a read cannot interleave
        // with put, remove or clear.
        synchronized (this){
            if(key.startsWith("Keep=")){
                return keepMap.get(key);
            }else{
                return lruCache.get(key);
            }
        }
    }

    @Override
    public synchronized Set<String> keySet() {
        Set<String> keypinned = keepMap.keySet();
        Set<String> lruset = lruCache.keySet();
        // The keys are copied into a new set, so the caller can iterate over the result after the
        // lock is released without seeing later changes.
        HashSet<String> allSet = new HashSet<>();
        allSet.addAll(keypinned);
        allSet.addAll(lruset);
        return allSet;
    }

    @Override
    public Object put(Object keyObject, Object value) {
        // A key that is not a String fails this cast with a ClassCastException before the lock is
        // taken. The same applies in remove.
        String key = (String) keyObject;
        synchronized (this){
            if(key.startsWith("Keep=")){
                return keepMap.put(key, (V) value);
            }else{
                return lruCache.put(key, (V) value);
            }
        }
    }

    @Override
    public Object remove(Object keyObject) {
        String key = (String) keyObject;
        synchronized (this){
            if(key.startsWith("Keep=")){
                return keepMap.remove(key);
            }else{
                return lruCache.remove(key);
            }
        }
    }
}
