/*
 * Defines a color-finish badge category whose returned name is "mystery". It uses the people
 * reward table with a low threshold series from 1 to 50.
 */
package com.melritor.badges.processor.explore;

import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;

import java.util.Arrays;
import java.util.List;

public class MagicianProcessor extends BaseColorFinishProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // Each value from 2 to 7 picks its own fixed-size list; case 3, for example, gives bomb 3
        // and wand 2. Anything else, including 0, 1 and values past 7, gets bomb 2 and bucket 2.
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
        return "mystery";
    }


    @Override
    public int[] getBadgeLevels() {
        // These thresholds are the same seven as in the pixelated processor. A freshly allocated
        // array is returned, so callers may modify it.
        int []arr = {1, 5, 8, 10, 20, 30, 50};
        return arr;
    }
}
