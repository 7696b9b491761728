/*
 * Sequence variant that also offers drop and take, each returning another Sequence for a given
 * count.
 */
package com.gardebex.free_diy.view;

public interface ChainedSequence<T> extends Sequence<T> {
    Sequence<T> drop(int i);

    Sequence<T> take(int i);
}
