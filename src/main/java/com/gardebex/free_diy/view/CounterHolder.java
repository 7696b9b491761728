/*
 * Holds one mutable int count that starts at zero and is read and written directly by callers.
 */
package com.gardebex.free_diy.view;

public final class CounterHolder {
    public int count = 0;
}
