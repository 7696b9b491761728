/*
 * A PendingCallback that also maps three arguments to one result.
 */
package com.gardebex.free_diy.view;

public interface TriFunction<P1, P2, P3, R> extends PendingCallback<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
