/*
 * Defines the "people" badge category for the color-finish processing it extends. It supplies a
 * fixed category name, seven ascending level thresholds, and a reward list chosen by an int.
 */
package com.melritor.badges.processor.domain_expert;

import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;

import java.util.Arrays;
import java.util.List;

public class PeopleProcessor extends BaseColorFinishProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // Only the values 2 through 7 have their own lists. Any other value, such as 0, 1, a
        // negative number or anything above 7, falls to the default below: bomb 2 and bucket 2.
        // Arrays.asList returns a fixed-size list, so a caller that adds or removes throws
        // UnsupportedOperationException.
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
        return "people";
    }

    @Override
    public int[] getBadgeLevels() {
        // A new array is built on every call, so a caller that writes into it leaves every later
        // call unaffected.
        int []arr = {5, 10, 30, 50, 80, 100, 150};
        return arr;
    }
}
