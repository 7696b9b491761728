/*
 * Declares cancel and request(long), the shape of a Reactive Streams subscription handle.
 */
package com.gardebex.free_diy.view;

public interface Subscription {
    void cancel();

    void request(long j);
}
