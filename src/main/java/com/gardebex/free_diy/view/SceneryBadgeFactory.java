/*
 * Builds the scenery achievement badge from a map of counts. It has one level, reached at 100, and
 * the same three rewards at any level.
 */
package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class SceneryBadgeFactory extends CategoryTemplate {
    @Override
    public final AchieveBadge createBadge(HashMap hashMap, String str, ObjectMapper objectMapper) {
        // A missing "scenery" entry yields null and leaves the badge field untouched. A value that
        // is not an Integer throws ClassCastException.
        Integer num = (Integer) hashMap.get("scenery");
        if (num == null) {
            return null;
        }
        this.badge = new AchieveBadge();
        this.badge.setBadgeCount(num.intValue());
        this.badge.setAchieveId(this.progress.getBadgeId());
        this.badge.setDataBaseName(str);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Reaching 100 sets level 1 and records the current time against 0. At 150 the JSON holds
        // one entry; at 99 it is an empty map.
        if (num.intValue() >= 100) {
            this.badge.setCurrentLevel(1);
            linkedHashMap.put(Long.valueOf(System.currentTimeMillis()), 0);
        }
        this.badge.setFinishTimeWithClaimJson(Analytics.toJson(linkedHashMap, objectMapper));
        return this.badge;
    }

    @Override
    public final String getMapKey() {
        return "scenery";
    }

    @Override
    public final List<Reward> getRewards(int i) {
        // The level argument is ignored.
        return Arrays.asList(new Reward[]{new RewardBombAchievement(6), new AchieveRewardBucketItem(6), new WandRewardItem(5)});
    }

    @Override
    public final int[] getLevelThresholds() {
        return new int[]{100};
    }
}
