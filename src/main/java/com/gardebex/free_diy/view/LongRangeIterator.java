/*
 * Walks longs from first toward last by step, upward for a positive step and downward otherwise;
 * last itself is yielded only when the steps land on it exactly.
 */
package com.gardebex.free_diy.view;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends kotlin.collections.LongIterator {

    public final long step;
    public final long end;
    public boolean more;
    public long next;

    /**
     * For an empty range, such as 5 to 0 with step 1, more starts false, so hasNext is false at
     * once and nextLong throws.
     */
    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        if (step > 0) {
            more = first <= last;
        } else {
            more = first >= last;
        }
        this.next = more ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return more;
    }

    @Override
    public final long nextLong() {
        long value = next;
        // Stops at end, or at the last value before end when step does not land on it exactly.
        if (value == end) {
            if (!more) {
                throw new NoSuchElementException();
            }
            more = false;
        } else if (step > 0 ? lessUnsigned(end - value, step) : lessUnsigned(value - end, -step)) {
            next = end;
            more = false;
        } else {
            next += step;
        }
        return value;
    }

    /**
     * The unsigned comparison still counts a gap that overflows long, such as Long.MAX_VALUE minus
     * Long.MIN_VALUE, as large.
     */
    private static boolean lessUnsigned(long a, long b) {
        return (a ^ Long.MIN_VALUE) < (b ^ Long.MIN_VALUE);
    }
}
