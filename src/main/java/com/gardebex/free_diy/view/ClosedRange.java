/*
 * Range with a start, an inclusive end and an emptiness check.
 */
package com.gardebex.free_diy.view;

public interface ClosedRange<T extends Comparable<? super T>> {
    T getEndInclusive();

    T getStart();

    boolean isEmpty();
}
