/*
 * Open-ended Kotlin range whose ordering check and membership test implementers supply.
 */
package com.gardebex.free_diy.view;

public interface OpenEndComparableRange<T extends Comparable<? super T>> extends kotlin.ranges.OpenEndRange<T> {
    boolean lessThan(T t, T t2);

    boolean contains(T value);
}
