/*
 * Callback type that takes eight typed arguments and returns a result of type R.
 */
package com.gardebex.free_diy.view;

public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends PendingCallback<R> {
        R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8);
    }
