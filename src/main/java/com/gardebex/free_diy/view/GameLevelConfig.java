/*
 * Achievement category with map key "game". It has seven level thresholds and a fixed reward list
 * for each level.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;
import java.util.List;

public final class GameLevelConfig extends CategoryTemplate {
    @Override
    public final int[] getLevelThresholds() {
        // Seven ascending counts; the reward levels 2 to 7 below follow this list.
        return new int[]{10, 30, 50, 80, 100, 150, 200};
    }

    @Override
    public final List<Reward> getRewards(int i) {
        // getRewards(4) gives 2 bombs, 2 buckets and 1 wand. Level 1, 0, negative values and
        // anything above 7 all fall through to 2 bombs and 2 buckets.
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
        }
        return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
    }

    @Override
    public final String getMapKey() {
        return "game";
    }
}
