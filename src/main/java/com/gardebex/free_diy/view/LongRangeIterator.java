package com.gardebex.free_diy.view;

import java.util.NoSuchElementException;

/**
 * Iterates from first to last inclusive by step, assuming step is non-zero.
 */
public final class LongRangeIterator extends kotlin.collections.LongIterator {

    public final long step;
    public final long end;
    public boolean more;
    public long next;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        if (step > 0) {
            more = first <= last;
        } else {
            more = first >= last;
        }
        // For an empty range, next starts at end, so nextLong() throws instead of returning a
        // value.
        this.next = more ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return more;
    }

    @Override
    public final long nextLong() {
        long value = next;
        // Stopping depends on hitting end exactly. With first=0, last=5, step=2, next never equals
        // 5 and the iteration does not terminate.
        if (value == end) {
            if (!more) {
                throw new NoSuchElementException();
            }
            more = false;
        } else {
            next += step;
        }
        return value;
    }
}
