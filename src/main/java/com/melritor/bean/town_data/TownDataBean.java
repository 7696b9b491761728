package com.melritor.bean.town_data;

import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.JsonFileUtils;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The town list file (TOWN_DIR/list_v3, as the start saves the CDN's town set): every town with
 * its art and places, and the coming-soon marker. Lock state and countdown start come from the
 * TOWN_ITEM table.
 */
public class TownDataBean {
    public static String TOWN_DIR = DownloadPaths.cachePath("town");

    public List<TownItemData> list = new ArrayList<>();
    public ComingSoon comingSoon;
    public int version;

    /** The local town file merged with the stored lock state; an empty list when it is missing. */
    public static TownDataBean getLocalTownDataBean() {
        TownDataBean bean = JsonFileUtils.readJson(new File(TOWN_DIR, "list_v3"), TownDataBean.class);
        if (bean == null) {
            bean = new TownDataBean();
        }
        if (bean.list == null) {
            bean.list = new ArrayList<>();
        }
        Map<String, TownItem> locks = DataBaseManager.getInstance().findAllItemLocks();
        if (locks != null) {
            for (TownItemData item : bean.list) {
                TownItem stored = locks.get(item.uuid);
                if (stored != null) {
                    item.isUnLock = stored.getLock();
                    item.startDownLockTime = stored.getStartDownLockTime();
                }
            }
        }
        return bean;
    }

    public static class TownItemData {
        public String uuid;
        public String name;
        public String preview;
        public String grayImg;
        public String jsonPath;
        public String resource;
        public String listPath;
        public String listResource;
        public String music;
        public boolean special;
        public int gem;
        public float x;
        public float y;
        public float grayX;
        public float grayY;
        public float progressX;
        public float progressY;
        public transient boolean isUnLock;
        public transient long startDownLockTime;

        /** Whether the town's element list (listPath under TOWN_DIR) was downloaded. */
        public boolean isListJsonExist() {
            return listPath != null && new File(TOWN_DIR, listPath).exists();
        }

        @Override
        public String toString() {
            return "TownItemData{uuid=" + uuid + ", name=" + name + ", isUnLock=" + isUnLock + "}";
        }
    }

    public static class ComingSoon {
        public float x;
        public float y;
    }
}
