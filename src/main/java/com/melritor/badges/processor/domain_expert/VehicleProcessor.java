/*
 * Defines the "vehicle" badge category on the color-finish base. It shares the people reward table
 * but has its own flatter threshold series, which tops out at 70 instead of 150.
 */
package com.melritor.badges.processor.domain_expert;

import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;

import java.util.Arrays;
import java.util.List;

public class VehicleProcessor extends BaseColorFinishProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // Values 2 to 7 map to their own fixed-size lists; case 4, for example, gives 2 each of
        // bomb, bucket and wand. Every value outside that range falls to bomb 2 and bucket 2.
        // Callers must not add to or remove from the result.
        switch (cur) {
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
        }
        return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2));
    }

    @Override
    public String getBadgeCategoryName() {
        return "vehicle";
    }


    @Override
    public int[] getBadgeLevels() {
        // Past 10 the thresholds step by 10 up to 50, then jump to 70. A new array comes back on
        // each call.
        int []arr = {5, 10, 20, 30, 40, 50, 70};
        return arr;
    }
}
