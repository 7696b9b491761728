/*
 * Generic ReadableBase subtype that hands out a value of type T through get.
 */
package com.gardebex.free_diy.view;

public interface ValueProvider<T> extends ReadableBase {
    T get();
}
