package com.melritor.bean.challenge_data;

import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.StringResources;
import com.melritor.bean.DataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.telbelix.vick.integration.cache.Cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The monthly challenges (challenge/detail_v2): each month has its levels (simple, jigsaw,
 * mystery, full) with their pictures and time limits, and a reward.
 */
public class ChallengeBean extends ChallengeData {

    /** The months of a loaded challenge file, their pictures at their local paths. */
    public static ChallengeBean from(ChallengeData data) {
        ChallengeBean bean = new ChallengeBean();
        if (data != null && data.list != null) {
            bean.list = data.list;
            // a level's pictures are shown, fetched and coloured where the app saves pictures
            for (ChallengeMonthBean month : bean.list) {
                for (ChallengeLevel level : month.levels) {
                    level.images.replaceAll(DownloadPaths::cachePath);
                }
            }
        }
        return bean;
    }

    /**
     * True while the user has coloured no challenge picture yet: no month of the loaded challenge
     * data (the cache's "data_bean") has a recent path in its database record. The home lists
     * show the challenge entry once this is false or the growth badge reaches 15. (Read from the
     * name and its callers: "drawn" is taken to mean a coloured challenge picture.)
     */
    public static boolean isNotDraw(Cache<String, Object> cache) {
        Object data = cache.get("data_bean");
        if (!(data instanceof DataBean) || ((DataBean) data).mChallengeData == null) {
            return true;
        }
        for (ChallengeMonthBean month : ((DataBean) data).mChallengeData.list) {
            ChallengeMonth record = DataBaseManager.getInstance().getChallengeMothDbData(month);
            if (record != null && record.getRecentPath() != null && !record.getRecentPath().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /* year -> months of that year, in list order */
    public Map<String, List<ChallengeMonthBean>> getYearChallenge() {
        Map<String, List<ChallengeMonthBean>> map = new LinkedHashMap<>();
        for (ChallengeMonthBean month : list) {
            List<ChallengeMonthBean> months = map.get(month.year);
            if (months == null) {
                months = new ArrayList<>();
                map.put(month.year, months);
            }
            months.add(month);
        }
        return map;
    }

    public static class ChallengeMonthBean {
        public String year;
        public String month;
        public String name;
        public boolean activity;
        public String activityImg;
        public String jigsawBigPath;
        public ChallengeReward award;
        public List<ChallengeLevel> levels = new ArrayList<>();

        /* the month's name ("01".."12" -> month_01..month_12), 0 when month is not a month number */
        public int getCurrentMonthResId() {
            int[] names = {StringResources.month_01, StringResources.month_02, StringResources.month_03,
                    StringResources.month_04, StringResources.month_05, StringResources.month_06,
                    StringResources.month_07, StringResources.month_08, StringResources.month_09,
                    StringResources.month_10, StringResources.month_11, StringResources.month_12};
            try {
                int index = Integer.parseInt(month.trim()) - 1;
                return index >= 0 && index < names.length ? names[index] : 0;
            } catch (RuntimeException e) {
                return 0;
            }
        }

        /* null when the month has no level of that name */
        public ChallengeLevel findLevel(String levelName) {
            if (levels == null) return null;
            for (ChallengeLevel level : levels) {
                if (levelName.equals(level.name)) return level;
            }
            return null;
        }

        public boolean isMystery(String path) {
            ChallengeLevel mystery = findLevel("mystery");
            if (mystery == null || mystery.images == null || path == null) return false;
            for (String image : mystery.images) {
                if (path.contains(image)) return true;
            }
            return false;
        }
    }

    public static class ChallengeLevel {
        public String name;
        public long duration;
        public List<String> images = new ArrayList<>();
        public List<Object> lock = new ArrayList<>();
        public List<String> packages = new ArrayList<>();
    }

    public static class ChallengeReward {
        public int bomb;
        public int bucket;
        public int stick;
        public int coin;
    }
}
