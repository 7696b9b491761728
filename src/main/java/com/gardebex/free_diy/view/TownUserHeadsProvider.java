/*
 * Builds the fixed catalogue of 45 town user heads, town_user_0 through town_user_44, as a fresh
 * list, and rebuilds the shared static TownActivityModule.userHeadMap alongside it. Every head
 * receives the same list and map, plus the user's current head read once from DataBaseManager.
 * Each head also gets two flags and four integers that differ from head to head.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.di.module.TownActivityModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TownUserHeadsProvider implements DaggerProvider {
    @Override
    public final Object get() {
        // Returned as a raw ArrayList whose order is construction order, not the numeric suffix;
        // for example, town_user_8 follows town_user_17 and precedes town_user_1.
        ArrayList arrayList = new ArrayList();
        Map map = TownActivityModule.userHeadMap;
        // The map is static and shared through TownActivityModule, so it is emptied before any
        // head is built; clearing it after construction would discard what the heads just added.
        map.clear();
        // Read once and passed to every head, so all 45 see the same value within one call.
        String userTownHead = DataBaseManager.getInstance().getUserTownHead();
        // each head registers itself in the list and map it is given
        new TownUserHead("town_user_0", false, false, 18, 16, 5, 1, arrayList, userTownHead, map);
        new TownUserHead("town_user_3", false, false, 9, 7, 5, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_4", false, false, 9, 7, 5, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_5", false, false, 6, 12, 5, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_6", false, false, 9, 9, 6, 4, arrayList, userTownHead, map);
        new TownUserHead("town_user_7", false, false, 8, 6, 5, 4, arrayList, userTownHead, map);
        new TownUserHead("town_user_12", false, false, 10, 9, 10, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_13", false, false, 10, 9, 6, 3, arrayList, userTownHead, map);
        // town_user_14 alone has 6 as its last integer.
        new TownUserHead("town_user_14", false, false, 4, 4, 4, 6, arrayList, userTownHead, map);
        new TownUserHead("town_user_15", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_16", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_17", false, false, 4, 4, 4, 4, arrayList, userTownHead, map);
        // The third argument is true only for town_user_8, 10, 20 and 25.
        new TownUserHead("town_user_8", false, true, 9, 9, 6, 4, arrayList, userTownHead, map);
        // The second argument is true only for town_user_1, 2, 9 and 11, and no head has both
        // flags true.
        new TownUserHead("town_user_1", true, false, 9, 7, 5, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_2", true, false, 9, 7, 5, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_9", true, false, 10, 12, 10, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_10", false, true, 9, 8, 7, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_11", true, false, 9, 12, 10, 3, arrayList, userTownHead, map);
        // From town_user_18 on, heads follow ascending suffix order and every last integer is 3.
        new TownUserHead("town_user_18", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_19", false, false, 4, 4, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_20", false, true, 8, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_21", false, false, 4, 4, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_22", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_23", false, false, 7, 12, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_24", false, false, 4, 8, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_25", false, true, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_26", false, false, 4, 4, 2, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_27", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_28", false, false, 4, 4, 2, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_29", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_30", false, false, 4, 12, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_31", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_32", false, false, 4, 4, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_33", false, false, 4, 4, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_34", false, false, 4, 4, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_35", false, false, 4, 4, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_36", false, false, 4, 4, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_37", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_38", false, false, 8, 5, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_39", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_40", false, false, 8, 5, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_41", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_42", false, false, 8, 4, 4, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_43", false, false, 9, 9, 6, 3, arrayList, userTownHead, map);
        new TownUserHead("town_user_44", false, false, 8, 5, 4, 3, arrayList, userTownHead, map);
        // Each call returns a new list of 45 heads even though the same map is reused across
        // calls.
        return arrayList;
    }
}
