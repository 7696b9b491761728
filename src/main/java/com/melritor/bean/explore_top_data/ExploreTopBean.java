/*
 * Parses the top list. In disposeData it turns the picture names into local cache paths, drops
 * those on the database's main hidden list, and copies the first three remaining paths into top,
 * second and third.
 */
package com.melritor.bean.explore_top_data;

import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.dao.data.DataBaseManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The explore top list (top/explore_top): its three leading pictures and the rest, as local paths
 * in mData after disposeData.
 */
public class ExploreTopBean {
    public DATA data;
    public String top;
    public String second;
    public String third;
    public transient List<String> mData = new ArrayList<>();

    public void disposeData() {
        mData = new ArrayList<>();
        if (data != null && data.mTops != null) {
            Map<String, Boolean> mainHiddenList = DataBaseManager.getInstance().getMainHiddenListData();
            for (String name : data.mTops) {
                String path = DownloadPaths.cachePath(name);
                // The hidden map is keyed by local path, so the check uses the converted path, not
                // the raw name.
                if (!mainHiddenList.containsKey(path)) {
                    mData.add(path);
                }
            }
        }
        if (!mData.isEmpty()) {
            top = mData.get(0);
        }
        // Each leading slot is set only when enough pictures remain. For example, with two visible
        // pictures, top and second are set and third keeps its earlier value.
        if (mData.size() > 1) {
            second = mData.get(1);
        }
        if (mData.size() > 2) {
            third = mData.get(2);
        }
    }

    public static class DATA {
        public String[] mTops;
    }
}
