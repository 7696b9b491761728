/*
 * Orders two Double values by Double.compareTo; both arguments must be Double, or a
 * ClassCastException follows.
 */
package com.gardebex.free_diy.view;

import java.util.Comparator;

public final class DoubleComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((Double) first).compareTo((Double) second);
    }
}
