package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownListElementData;

import java.util.Comparator;

/**
 * Higher level sorts first; never returns 0, so equal levels are not treated as equal.
 */
public final class TownElementLevelComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        TownListElementData.Element element = (TownListElementData.Element) obj2;
        TownListElementData.Element element2 = (TownListElementData.Element) obj;
        return element2.level - element.level < 0.0f ? 1 : -1;
    }
}
