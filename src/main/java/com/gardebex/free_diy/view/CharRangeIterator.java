/*
 * Steps a char value from 1 by step until it equals last, and boxes each value as a Character. The
 * next field holds the value to hand out, and hasNext says whether one is left.
 */
package com.gardebex.free_diy.view;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Read-only iterator over chars starting at 1 and moving toward last by step
public final class CharRangeIterator implements Iterator, NoopListener {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    /**
     * An empty range starts with hasNext false: last below 1 with a positive step, or last above 1
     * otherwise.
     */
    public CharRangeIterator(char last, int step) {
        this.step = step;
        this.last = last;
        boolean hasFirst;
        if (step > 0) {
            hasFirst = Intrinsics.compare(1, last) <= 0;
        } else {
            hasFirst = Intrinsics.compare(1, last) >= 0;
        }

        this.hasNext = hasFirst;
        this.next = hasFirst ? 1 : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        int current = this.next;
        // Reaching last returns it once and clears hasNext; another call then throws. Example:
        // last 3 with step 1 yields 1, 2, 3.
        if (current == this.last) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }

        return (char)current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
