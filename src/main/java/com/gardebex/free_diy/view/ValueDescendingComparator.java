package com.gardebex.free_diy.view;

import java.util.Comparator;
import java.util.Map;

public final class ValueDescendingComparator implements Comparator {
    // Orders map entries by their Integer value, largest first
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        Map.Entry entry = (Map.Entry) o1;
        // The arguments are swapped to give descending order. Values must be non-null Integers, or
        // the comparison throws.
        return ((Integer) ((Map.Entry) o2).getValue()).compareTo((Integer) entry.getValue());
    }
}
