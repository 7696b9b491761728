/*
 * Defines a color-finish badge category whose returned name is "create". It uses the daily-new
 * reward table, where case 3 gives three wands, and the same thresholds as the mystery category.
 */
package com.melritor.badges.processor.explore;

import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;

import java.util.Arrays;
import java.util.List;

public class PixelatedProcessor extends BaseColorFinishProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // Only 2 through 7 have dedicated fixed-size lists; case 7 gives 4 each of bomb, bucket
        // and wand. Every other input, whether 0, 1, negative or above 7, yields bomb 2 and bucket
        // 2.
        switch (cur) {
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
        }
        return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2));
    }

    @Override
    public String getBadgeCategoryName() {
        return "create";
    }


    @Override
    public int[] getBadgeLevels() {
        // The thresholds rise from 1 to 50 over seven steps. Each call returns a separate array.
        int []arr = {1, 5, 8, 10, 20, 30, 50};
        return arr;
    }

}
