/*
 * Runs a growth badge on share counts. shareProcessor hands its argument to the inherited
 * growthBadgeProcess. getAchieveBadge rebuilds the badge from the sum of two preference counters.
 * The thresholds and per-level reward lists are what the badge levels are measured against and
 * what they pay out.
 */
package com.melritor.badges.processor.novice_growth;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.MyApp;
import com.melritor.badges.processor.BaseBadgeProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;
import com.melritor.dao.table.AchieveBadge;
import com.gardebex.ad_common.utils.NewPrefHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LoveShareProcessor  extends BaseBadgeProcessor {

    @Override
    public String getBadgeCategoryName() {
        return null;
    }

    @Override
    public int[] getBadgeLevels() {
        // The thresholds run lower than in the other growth badges: 1, 5, 10, 20, 30, 40 and 50.
        return new int[]{1, 5, 10, 20, 30, 40, 50};
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        // Levels 1 to 7 map to fixed lists, and any other level returns the level-1 items of two
        // bombs and two buckets.
        switch (level) {
            case 2:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3));
            case 3:
                return Arrays.asList(new AchieveBombReward(3), new AchieveWandReward(2));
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

    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> finishCountMap, String userId, ObjectMapper objectMapper) {
        // Both counters default to 0 when unset. For example, 2 shares of one kind and 3 of the
        // other give 5, which is the second threshold.
        int happinessCount = NewPrefHelper.getInt(MyApp.getContext(), "happiness_to_share_PROGRESS" , 0);
        int lifeNeedsCount = NewPrefHelper.getInt(MyApp.getContext(), "life_needs_share_PROGRESS" , 0);
        int totalCount = happinessCount + lifeNeedsCount;
        // Only when both counters are zero is null returned, and achieveBadge keeps its old value
        // in that case.
        if( totalCount == 0 ){
            return null;
        }

        // The sum is passed to the inherited overload, and its result is kept in achieveBadge.
        return achieveBadge = getAchieveBadge(userId, objectMapper, totalCount);
    }

    @Override
    public void shareProcessor(int shareType) {
        growthBadgeProcess(shareType);
    }
}
