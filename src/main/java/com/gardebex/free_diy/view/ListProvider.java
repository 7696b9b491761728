package com.gardebex.free_diy.view;

/**
 * Supplies a value.
 */
public interface ListProvider<T> {
    /** Returns the value of the supplier. */
    T get();
}
