/*
 * Supplies the drawing category keyed "cartoon", with seven ascending level thresholds and a fixed
 * set of reward items for each level index.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;
import java.util.List;

public final class CartoonDrawingConfig extends CategoryTemplate {
    @Override
    public final int[] getLevelThresholds() {
        // A new array is built on each call, so a caller that changes it does not affect later
        // calls.
        return new int[]{10, 30, 50, 80, 100, 150, 300};
    }

    @Override
    public final String getMapKey() {
        return "cartoon";
    }

    @Override
    public final List<Reward> getRewards(int i) {
        // Indices 2 to 7 have their own sets, and every other index (0, 1 or above 7) gets the
        // default two-bomb, two-bucket set. For example, index 4 yields RewardBombAchievement(2),
        // AchieveRewardBucketItem(2) and WandRewardItem(1).
        switch (i) {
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
