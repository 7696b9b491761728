/*
 * Mutable holder for a single int count that starts at zero.
 */
package com.gardebex.free_diy.view;

public final class CounterHolder2 {
    public int count;
}
