/*
 * Immutable value holding a start time and an end time in milliseconds, both set once at
 * construction.
 */
package com.gardebex.free_diy.view;

public final class DurationPair {
    public final long startMillis;
    public final long endMillis;

    public DurationPair(long startMillis, long endMillis, int flags) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
