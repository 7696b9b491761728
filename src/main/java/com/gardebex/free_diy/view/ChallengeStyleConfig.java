/*
 * Supplies the settings for each challenge style from styleIndex: a map key, the reward list for
 * each day and seven level thresholds. Index 0 selects the first variant in each method. Every
 * other value, negatives included, falls to the default branch, so a new style needs its own case
 * in all three methods.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;
import java.util.List;

public final class ChallengeStyleConfig extends CategoryTemplate {
    /**
     * Fixed at construction. A value of 0 picks the first table of each method, and any other
     * value picks the second.
     */
    public final int styleIndex;

    public ChallengeStyleConfig(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    /**
     * Returns "cute" for style 0 and "fashion" for every other index.
     */
    @Override
    public final String getMapKey() {
        switch (styleIndex) {
            case 0:
                return "cute";
            default:
                return "fashion";
        }
    }

    /**
     * Days 2 to 7 each have their own list. Every other day, such as 0, 1 or 8, gets two bombs and
     * two buckets. For example, style 0 day 7 gives four bombs, four buckets and three wands. Each
     * call builds new items in a fixed-size list from Arrays.asList, so callers cannot add or
     * remove entries.
     */
    @Override
    public final List getRewards(int dayIndex) {
        switch (styleIndex) {
            case 0:
                switch (dayIndex) {
                    case 2:
                        return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3));
                    case 3:
                        return Arrays.asList(new RewardBombAchievement(3), new WandRewardItem(1));
                    case 4:
                        return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(1));
                    case 5:
                        return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(1));
                    case 6:
                        return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2));
                    case 7:
                        return Arrays.asList(new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(3));
                    default:
                        return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
                }
            default:
                switch (dayIndex) {
                    case 2:
                        return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3));
                    case 3:
                        return Arrays.asList(new RewardBombAchievement(3), new WandRewardItem(1));
                    case 4:
                        return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(1));
                    case 5:
                        return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(1));
                    case 6:
                        return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2));
                    case 7:
                        return Arrays.asList(new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(3));
                    default:
                        return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
                }
        }
    }

    /**
     * Each call returns a new array, so a caller may change it without affecting later calls.
     * Style 0 starts at 10, while every other style starts at 5.
     */
    @Override
    public final int[] getLevelThresholds() {
        switch (styleIndex) {
            case 0:
                // The seven totals presumably line up with days 1 to 7 of getRewards; for example,
                // style 0 day 7 is 200.
                return new int[]{10, 30, 50, 80, 100, 150, 200};
            default:
                return new int[]{5, 10, 30, 50, 80, 100, 150};
        }
    }
}
