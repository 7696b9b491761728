/*
 * Singleton comparator that orders values by their own compareTo; reversed returns the shared
 * reverse-order instance instead of a wrapper.
 */
package com.gardebex.free_diy.view;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator();

    @Override
    public final Comparator reversed() {
        return ReverseOrderComparator.REVERSE;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both values must be non-null Comparables; anything else fails at the cast or at the null
        // check.
        Comparable a2 = (Comparable)a;
        Comparable b2  = (Comparable)b;
        Intrinsics.checkNotNullParameter(a2, "a");
        Intrinsics.checkNotNullParameter(b2, "b");
        return (a2).compareTo(b2);
    }
}
