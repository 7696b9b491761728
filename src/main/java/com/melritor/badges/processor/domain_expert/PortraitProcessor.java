/*
 * Defines the "portrait" badge category on the color-finish base. Its reward table and its seven
 * thresholds match the people processor exactly, so only the returned name tells the two apart.
 */
package com.melritor.badges.processor.domain_expert;

import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;

import java.util.Arrays;
import java.util.List;

public class PortraitProcessor extends BaseColorFinishProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // Each case 2 to 7 returns its own fixed-size list; for example, 5 gives bomb 3, bucket 3
        // and wand 2. Every other value, including 0, 1 and numbers above 7, gets bomb 2 and
        // bucket 2. Adding to or removing from the result throws UnsupportedOperationException.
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
        return "portrait";
    }


    @Override
    public int[] getBadgeLevels() {
        // The thresholds climb from 5 to 150. A fresh array is returned each call, so edits by one
        // caller never reach another.
        int []arr = {5, 10, 30, 50, 80, 100, 150};
        return arr;
    }
}
