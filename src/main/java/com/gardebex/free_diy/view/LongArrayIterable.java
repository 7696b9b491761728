/*
 * Iterable view over a long array; each call to iterator checks that the array is non-null and
 * returns a fresh LongArrayIterator over it.
 */
package com.gardebex.free_diy.view;

import java.util.Iterator;

public final class LongArrayIterable implements Iterable<Long>, NoopListener {
    public final long[] array;

    public LongArrayIterable(long[] array) {
        this.array = array;
    }

    @Override
    public final Iterator<Long> iterator() {
        long[] array = this.array;
        Intrinsics.checkNotNullParameter(array, "array");
        return new LongArrayIterator(array);
    }
}
