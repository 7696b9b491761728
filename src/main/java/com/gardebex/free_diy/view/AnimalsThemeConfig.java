/*
 * Describes the animals badge for CategoryTemplate: its map key, seven level thresholds, and the
 * fixed-size reward lists built fresh on each getRewards call.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;
import java.util.List;

/**
 * Growth badge for finished animal pictures, seven levels. The type is the one its badge list
 * passes (0).
 */
public final class AnimalsThemeConfig extends CategoryTemplate {
    public final int type;

    public AnimalsThemeConfig(int type) {
        this.type = type;
    }

    @Override
    public final String getMapKey() {
        return "animals";
    }

    @Override
    public final int[] getLevelThresholds() {
        // Seven ascending values, one per badge level; a new array is built on each call.
        return new int[]{10, 30, 50, 80, 100, 150, 200};
    }

    @Override
    public final List<Reward> getRewards(int level) {
        // Levels 2 to 7 have their own lists; level 1 and any other value, such as 0 or 8, take
        // the default of two bombs and two buckets. Level 4, for example, yields two bombs, two
        // buckets and one wand.
        switch (level) {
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
