/*
 * Immutable holder for a single long timestamp, set once in the constructor.
 */
package com.gardebex.free_diy.view;

public final class Timestamp {
    public final long timestamp;

    public Timestamp(long j) {
        this.timestamp = j;
    }
}
