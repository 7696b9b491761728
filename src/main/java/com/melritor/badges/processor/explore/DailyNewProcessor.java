/*
 * Defines the "dailynew" badge category on the color-finish base. Its reward table differs from
 * the people one only at case 3, and its thresholds climb to 120.
 */
package com.melritor.badges.processor.explore;

import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;

import java.util.Arrays;
import java.util.List;

public class DailyNewProcessor extends BaseColorFinishProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // Case 3 gives bomb 3 and wand 3, one more wand than the people table. Values outside 2 to
        // 7, such as 0, 1 or 8, fall to bomb 2 and bucket 2. Every result is a fixed-size list
        // from Arrays.asList.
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
        return "dailynew";
    }


    @Override
    public int[] getBadgeLevels() {
        // The thresholds run 5, 10 and 15, then double to 30 and 60, then step by 30 to 120. Each
        // call returns a new array.
        int []arr = {5, 10, 15, 30, 60, 90, 120};
        return arr;
    }


}
