/*
 * Gives the "dog" category its key, seven ascending thresholds and per-cur rewards through three
 * BaseColorFinishProcessor overrides.
 */
package com.melritor.badges.processor.domain_expert;

import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;

import java.util.Arrays;
import java.util.List;

/**
 * Badge processor for the "dog" category.
 */
public class DogProcessor extends BaseColorFinishProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // Explicit lists for cur 2 through 7; cur 3 has 3 bombs and 1 wand but no bucket, and cur
        // 7 totals 4, 4 and 3.
        switch (cur) {
            case 2:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3));
            case 3:
                return Arrays.asList(new AchieveBombReward(3), new AchieveWandReward(1));
            case 4:
                return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2), new AchieveWandReward(1));
            case 5:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(1));
            case 6:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(2));
            case 7:
                return Arrays.asList(new AchieveBombReward(4), new AchieveBucketReward(4), new AchieveWandReward(3));
        }
        // Any cur not listed, 0, 1 or 8 for instance, returns 2 bombs and 2 buckets as a
        // fixed-size list.
        return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2));
    }

    @Override
    public String getBadgeCategoryName() {
        return "dog";
    }

    @Override
    public int[] getBadgeLevels() {
        // Counts run 10, 30, 50, 80, 100, 150, 200; the array is newly built per call.
        int []arr = {10, 30, 50, 80, 100, 150, 200};
        return arr;
    }
}
