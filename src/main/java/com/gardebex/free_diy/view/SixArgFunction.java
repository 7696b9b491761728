/*
 * A function type that takes six typed arguments and returns R, and is also a PendingCallback of
 * R.
 */
package com.gardebex.free_diy.view;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends PendingCallback<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
