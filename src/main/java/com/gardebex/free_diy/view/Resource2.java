/*
 * Holds a fixed pair of long values, both set once by the constructor.
 */
package com.gardebex.free_diy.view;

public final class Resource2 {
    public final long first;
    public final long second;

    public Resource2(long j, long j2) {
        this.first = j;
        this.second = j2;
    }
}
