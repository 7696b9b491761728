package com.melritor.bean.challenge_data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The monthly challenges (challenge/detail_v2): each month has its levels (simple, jigsaw,
 * mystery, full) with their pictures and time limits, and a reward.
 */
public class ChallengeBean extends ChallengeData {

    /** The months of a loaded challenge file. */
    public static ChallengeBean from(ChallengeData data) {
        ChallengeBean bean = new ChallengeBean();
        if (data != null && data.list != null) {
            bean.list = data.list;
        }
        return bean;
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
