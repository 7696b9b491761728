/*
 * Iterates an int array as primitive ints, from index 0 upward.
 */
package com.gardebex.free_diy.view;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntArrayIterator extends IntIterator {
    public final int[] array;
    public int index;

    public IntArrayIterator(int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final int nextInt() {
        try {
            int i = this.index;
            int[] values = this.array;
            // The index moves before the read, and is moved back if the read runs past the end.
            // With a 2-element array, index stays at 2 and hasNext stays false after the
            // NoSuchElementException.
            this.index = i + 1;
            return values[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
