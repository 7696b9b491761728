/*
 * Defines a one-level badge with a threshold of 100 and three rewards of 6 that advances only
 * through color-change counts, which it hands to the inherited growthBadgeProcess; it builds no
 * badge from the migrated count map.
 */
package com.melritor.badges.processor.challenge;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.badges.processor.IBaseBadgeProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PioneerProcessor extends IBaseBadgeProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        return Arrays.asList(new AchieveBombReward(6), new AchieveBucketReward(6), new AchieveWandReward(6));
    }

    @Override
    public void colorChangeProcessor(int count) {
        growthBadgeProcess(count);
    }

    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> categoryFinishCountMap, String dataBaseName, ObjectMapper objectMapper) {
        // Returning null means no badge is created from migrated counts.
        return null;
    }

    @Override
    public int[] getBadgeLevels() {
        return new int[]{100};
    }

}
