/*
 * Kotlin LongIterator over a long array kept by reference: index starts at 0, hasNext compares it
 * with the length, and nextLong reads then advances.
 */
package com.gardebex.free_diy.view;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

/**
 * Iterates a long array in order (as IntArrayIterator does an int array); LongArrayIterable
 * hands it out.
 */
public final class LongArrayIterator extends LongIterator {
    public final long[] array;
    public int index;

    public LongArrayIterator(long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final long nextLong() {
        try {
            long[] values = this.array;
            int i = this.index;
            this.index = i + 1;
            return values[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The post-increment already ran, so index steps back to the length and hasNext stays
            // false; for length 2, index 2 becomes 3, then 2 again.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
