/*
 * Orders town pictures by level, highest first; for example, comparing level 1 with level 3
 * returns 1, which places level 3 ahead.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownPicBean;

import java.util.Comparator;

public final class TownLevelComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        TownPicBean townPicBean = (TownPicBean) t;
        float diff = ((TownPicBean) t2).getLevel() - townPicBean.getLevel();
        return diff > 0.0f ? 1 : diff == 0.0f ? 0 : -1;
    }
}
