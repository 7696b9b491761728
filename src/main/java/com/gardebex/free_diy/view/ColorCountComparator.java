package com.gardebex.free_diy.view;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders colour-to-count entries by count, most frequent colour first (assumed order: the palette
 * reader lists the dominant colours first).
 */
public final class ColorCountComparator implements Comparator<Map.Entry<Integer, Integer>> {
    @Override
    public final int compare(Map.Entry<Integer, Integer> first, Map.Entry<Integer, Integer> second) {
        return second.getValue().compareTo(first.getValue());
    }
}
