package com.gardebex.free_diy.view;

/**
 * Function type taking twelve typed parameters and returning R.
 */
public interface Invocable12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends kotlin.Function<R> {
}
