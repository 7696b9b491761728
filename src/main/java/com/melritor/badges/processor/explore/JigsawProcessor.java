/*
 * Defines the "jigsaw" badge category. It is the only processor here that extends
 * BaseBadgeProcessor rather than the color-finish base, and it overrides jigsawProcessor. A jigsaw
 * count passed to jigsawProcessor flows straight into the inherited growthBadgeProcess.
 */
package com.melritor.badges.processor.explore;

import com.melritor.badges.processor.BaseBadgeProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;

import java.util.Arrays;
import java.util.List;

public class JigsawProcessor extends BaseBadgeProcessor {


    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // Cases 6 and 7 are richer than in the other tables: 4/4/4 and 5/5/4 for bomb, bucket and
        // wand. Case 4 gives three wands. Any value outside 2 to 7 yields bomb 2 and bucket 2 as a
        // fixed-size list.
        switch (cur) {
            case 2:
                return Arrays.asList(new AchieveBombReward(3), new AchieveWandReward(3));
            case 3:
                return Arrays.asList(new AchieveBucketReward(3), new AchieveWandReward(3));
            case 4:
                return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2), new AchieveWandReward(3));
            case 5:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(2));
            case 6:
                return Arrays.asList(new AchieveBombReward(4), new AchieveBucketReward(4), new AchieveWandReward(4));
            case 7:
                return Arrays.asList(new AchieveBombReward(5), new AchieveBucketReward(5), new AchieveWandReward(4));
        }
        return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2));
    }

    @Override
    public void jigsawProcessor(int jigsawCnt) {
        // The count is passed on unchanged, with no checks on zero or negative values here, so all
        // handling of it rests with growthBadgeProcess.
        growthBadgeProcess(jigsawCnt);
    }

    @Override
    public String getBadgeCategoryName() {
        return "jigsaw";
    }

    @Override
    public int[] getBadgeLevels() {
        // The seven thresholds run from 1 to 40, the lowest top of any category here. The array is
        // new on each call.
        int []arr = {1, 5, 8, 10, 20, 30, 40};
        return arr;
    }
}
