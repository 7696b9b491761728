/*
 * Defines the "scenery" badge category on the color-finish base. It has its own reward mix and a
 * lower, tighter set of seven thresholds than the people or sports categories.
 */
package com.melritor.badges.processor.domain_expert;

import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;

import java.util.Arrays;
import java.util.List;

public class SceneryProcessor extends BaseColorFinishProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // This table differs from the people one at cases 2, 3 and 7. Case 2 gives bomb and wand
        // at 3 each, case 3 gives bucket and wand at 3 each, and case 7 gives bomb 5, bucket 5 and
        // wand 4. Values outside 2 to 7 fall to bomb 2 and bucket 2. The lists are fixed-size.
        switch (cur) {
            case 2:
                return Arrays.asList(new AchieveBombReward(3), new AchieveWandReward(3));
            case 3:
                return Arrays.asList(new AchieveBucketReward(3), new AchieveWandReward(3));
            case 4:
                return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2), new AchieveWandReward(2));
            case 5:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(2));
            case 6:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(3));
            case 7:
                return Arrays.asList(new AchieveBombReward(5), new AchieveBucketReward(5), new AchieveWandReward(4));
        }
        return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2));
    }

    @Override
    public String getBadgeCategoryName() {
        return "scenery";
    }

    @Override
    public int[] getBadgeLevels() {
        // The thresholds start at 1 rather than 5 and top out at 80. The array is newly allocated
        // per call, so callers may modify it freely.
        int []arr = {1, 5, 8, 10, 20, 50, 80};
        return arr;
    }
}
