package com.gardebex.free_diy.view;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders palette colours by the rank of their source colour in the map (first seen first); colours
 * the map lacks go last.
 */
public final class ColorOrderComparator implements Comparator<ColorItem> {
    public final Map<Integer, Integer> order;

    public ColorOrderComparator(Map<Integer, Integer> order) {
        this.order = order;
    }

    @Override
    public final int compare(ColorItem first, ColorItem second) {
        return Integer.compare(rank(first), rank(second));
    }

    private int rank(ColorItem item) {
        Integer rank = order.get(item.priority);
        return rank == null ? Integer.MAX_VALUE : rank;
    }
}
