/*
 * Declares a four-argument function returning R that is also a PendingCallback.
 */
package com.gardebex.free_diy.view;

public interface Function4<P1, P2, P3, P4, R> extends PendingCallback<R> {

    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
