/*
 * Rule for the painting achievement badge, with the key "painting" and one level at 100.
 * createBadge reads the count stored under that key and returns null when there is none. Otherwise
 * it builds an AchieveBadge that reaches level 1 once the count is at least 100, and stores its
 * finish times as JSON. The same three rewards are returned for any level.
 */
package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class PaintingBadgeRule extends CategoryTemplate {
    @Override
    public final String getMapKey() {
        return "painting";
    }

    @Override
    public final int[] getLevelThresholds() {
        return new int[]{100};
    }

    @Override
    public final AchieveBadge createBadge(HashMap badgeNumberMap, String dataTabelName, ObjectMapper objectMapper) {
        Integer num = (Integer) badgeNumberMap.get(getMapKey());
        if (num == null) {
            return null;
        }
        badge = new AchieveBadge();
        badge.setBadgeCount(num);
        badge.setAchieveId(progress.getBadgeId());
        badge.setDataBaseName(dataTabelName);
        LinkedHashMap<Long, Integer> finishTimeMap = new LinkedHashMap<>();
        // A count of 120 gives level 1 and one finish-time entry for the current time mapped to 0;
        // a count of 99 leaves the map empty, and the empty map is still serialized.
        if (num >= 100) {
            badge.setCurrentLevel(1);
            finishTimeMap.put(System.currentTimeMillis(), 0);
        }
        badge.setFinishTimeWithClaimJson(Analytics.toJson(finishTimeMap, objectMapper));
        return badge;
    }

    @Override
    public final List<Reward> getRewards(int level) {
        return Arrays.asList(
                new RewardBombAchievement(6),
                new AchieveRewardBucketItem(6),
                new WandRewardItem(5));
    }
}
