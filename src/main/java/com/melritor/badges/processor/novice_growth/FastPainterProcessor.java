/*
 * Runs a growth badge on a use count. bucketProcessor hands each new count to the inherited
 * growthBadgeProcess. getAchieveBadge rebuilds the badge from the count stored in preferences
 * under "fast_painter_PROGRESS". The level table and reward lists set the seven thresholds and
 * what each level grants.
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

public class FastPainterProcessor extends BaseBadgeProcessor {
    @Override
    public String getBadgeCategoryName() {
        return null;
    }

    @Override
    public void bucketProcessor(int bucketUseCount) {
        growthBadgeProcess(bucketUseCount);
    }

    @Override
    public int[] getBadgeLevels() {
        // Thresholds 10, 20, 30, 50, 80, 200 and 400; the lowest level needs a count of ten, not
        // one.
        return new int[]{10, 20, 30, 50, 80, 200, 400};
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        // Level 3 here gives three buckets and three wands, with no bombs. Levels outside 1 to 7
        // fall back to the level-1 list.
        switch (level) {
            case 2:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3));
            case 3:
                return Arrays.asList(new AchieveBucketReward(3), new AchieveWandReward(3));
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
        // A missing key reads as 0. finishCountMap plays no part in the result.
        int bombCount = NewPrefHelper.getInt(MyApp.getContext(), "fast_painter_PROGRESS", 0);

        // Zero means null is returned, and the achieveBadge field is not touched.
        if( bombCount == 0 ){
            return null;
        }

        // The result is stored in achieveBadge and also returned.
        return achieveBadge = getAchieveBadge(userId, objectMapper, bombCount);
    }
}
