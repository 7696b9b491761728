/*
 * Defines a badge category named "sports", plural, on the color-finish base. Its reward table and
 * seven thresholds are identical to those of the people and portrait processors.
 */
package com.melritor.badges.processor.domain_expert;

import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;

import java.util.Arrays;
import java.util.List;

public class SportProcessor extends BaseColorFinishProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // Cases 2 to 7 each return a fixed-size list, peaking at case 7 with bomb, bucket and wand
        // at 4 each. Any other value, including 0, 1 and anything past 7, yields bomb 2 and bucket
        // 2.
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
        return "sports";
    }

    @Override
    public int[] getBadgeLevels() {
        // The seven thresholds run from 5 to 150. Each call builds a new array, so writes by a
        // caller never alter later results.
        int []arr = {5, 10, 30, 50, 80, 100, 150};
        return arr;
    }
}
