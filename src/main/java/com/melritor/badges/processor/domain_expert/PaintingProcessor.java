/*
 * Gives the "painting" badge category one level, at 100, and a fixed reward of bombs, buckets and
 * wands.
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
 * Badge processor for the "painting" category.
 */
public class PaintingProcessor extends BaseColorFinishProcessor {

    @Override
    public List<IAchieveReward> getBadgeRewards(int cur) {
        // cur is ignored, so every value gets six bombs, six buckets and five wands.
        return Arrays.asList(new AchieveBombReward(6), new AchieveBucketReward(6), new AchieveWandReward(5));
    }

    @Override
    public String getBadgeCategoryName() {
        return "painting";
    }

    @Override
    public int[] getBadgeLevels() {
        // A single threshold, so this category has just one level.
        int []arr = {100};
        return arr;
    }
}
