package com.gardebex.free_diy.view;

/**
 * Looks up a value by a pair of keys; null when there is none.
 */
public interface KeyValueLookup {
    String lookup(String first, String second);
}
