/*
 * Supplies the shared badge template with three things. getMapKey returns "dailynew",
 * getLevelThresholds returns seven rising counts, and getRewards returns the reward list for a
 * level.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;
import java.util.List;

/**
 * Growth badge for finished daily pictures, seven levels.
 */
public final class DailyAchieveProgress extends CategoryTemplate {
    @Override
    public final String getMapKey() {
        return "dailynew";
    }

    @Override
    public final int[] getLevelThresholds() {
        // Seven counts in rising order, from 5 up to 120.
        return new int[]{5, 10, 15, 30, 60, 90, 120};
    }

    @Override
    public final List<Reward> getRewards(int level) {
        // Any level without a case, such as 1, falls to the default of two bomb and two bucket
        // rewards.
        switch (level) {
            case 2:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3));
            case 3:
                return Arrays.asList(new RewardBombAchievement(3), new WandRewardItem(3));
            case 4:
                // Level 4 is the first to give all three kinds, two of each.
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(2));
            case 5:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2));
            case 6:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(3));
            case 7:
                // Level 7, the highest case, gives four of each kind.
                return Arrays.asList(new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(4));
            default:
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
        }
    }
}
