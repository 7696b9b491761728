package com.melritor.bean.bonus_data;

import com.melritor.http.PathManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bonus list (bonus detail file) and, after disposeData, its entries by id.
 */
public class BonusData {
    public BonusBean[] data;
    public transient Map<String, BonusBean> bonusBeans = new LinkedHashMap<>();

    /** Rebuilds bonusBeans from data; reload first reads the local bonus file again. */
    public void disposeData(boolean reload) {
        if (reload) {
            data = PathManager.getLocalBonusData().data;
        }
        Map<String, BonusBean> beans = new LinkedHashMap<>();
        if (data != null) {
            for (BonusBean bean : data) {
                if (bean == null || bean.id == null) {
                    continue;
                }
                if (bean.reward != null) {
                    bean.reward.refreshData();
                }
                beans.put(bean.id, bean);
            }
        }
        bonusBeans = beans;
    }

    /** The bonus version file: a newer version means the list must be downloaded again. */
    public static class BonusVersion {
        public int version;
    }
}
