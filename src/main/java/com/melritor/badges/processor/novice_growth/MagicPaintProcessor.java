/*
 * Runs a growth badge on a use count. wandProcessor hands each new count to the inherited
 * growthBadgeProcess, while getAchieveBadge returns no rebuilt badge. getBadgeLevels and
 * getBadgeRewards supply the seven thresholds and the items for each level.
 */
package com.melritor.badges.processor.novice_growth;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.badges.processor.BaseBadgeProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MagicPaintProcessor extends BaseBadgeProcessor {

    @Override
    public String getBadgeCategoryName() {
        return null;
    }

    @Override
    public void wandProcessor(int wandUseCount) {
        growthBadgeProcess(wandUseCount);
    }

    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> finishCountMap, String userId, ObjectMapper objectMapper) {
        // This returns null for any arguments and does not touch the achieveBadge field.
        return null;
    }

    @Override
    public int[] getBadgeLevels() {
        // Seven ascending thresholds from 10 to 400, the same table as the bomb and bucket badges.
        return new int[]{10, 20, 30, 50, 80, 200, 400};
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        // For example, level 6 gives three of each item. Levels outside 1 to 7 get the level-1
        // list.
        switch (level) {
            case 2:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3));
            case 3:
                return Arrays.asList(new AchieveBombReward(3), new AchieveWandReward(3));
            case 4:
                return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2), new AchieveWandReward(2));
            case 5:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(2));
            case 6:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(3));
            case 7:
                return Arrays.asList(new AchieveBombReward(4), new AchieveBucketReward(4), new AchieveWandReward(4));
            case 1:
            default:
                return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2));
        }
    }
}
