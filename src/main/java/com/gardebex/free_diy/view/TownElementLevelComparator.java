/*
 * Comparator that orders town list elements by their float level.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownListElementData;

import java.util.Comparator;

/**
 * Higher level sorts first; equal levels compare as equal.
 */
public final class TownElementLevelComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped before Float.compare, which gives the descending order.
        // Float.compare ranks NaN above every number, so an element with a NaN level sorts first.
        TownListElementData.Element element = (TownListElementData.Element) obj2;
        TownListElementData.Element element2 = (TownListElementData.Element) obj;
        return Float.compare(element.level, element2.level);
    }
}
