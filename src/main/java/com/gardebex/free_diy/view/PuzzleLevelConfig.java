/*
 * Gives a badge category its map key, seven ascending level thresholds and reward lists by level.
 * Type 0 uses "mystery" with thresholds 1 to 50, and any other type uses "portrait" with
 * thresholds 5 to 150. Levels outside 2 to 7, including 1, get the default pair of
 * RewardBombAchievement(2) and AchieveRewardBucketItem(2), and each call builds new fixed-size
 * lists.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;
import java.util.List;

public final class PuzzleLevelConfig extends CategoryTemplate {
    public final int type;

    public PuzzleLevelConfig(int i) {
        super();
        this.type = i;
    }

    @Override // com.gardebex.free_diy.view.CategoryTemplate
    public final List getRewards(int i) {
        switch (this.type) {
            case 0:
                // Nested ternary for type 0. Level 2 gives bomb 3 and bucket 3, level 3 gives bomb
                // 3 and wand 1, and level 4 gives bomb 2, bucket 2 and wand 1. Level 5 gives 3, 3
                // and 1, level 6 gives 3, 3 and 2, and level 7 gives 4, 4 and 3.
                return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2)) : Arrays.asList(new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(3)) : Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2)) : Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(1)) : Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(1)) : Arrays.asList(new RewardBombAchievement(3), new WandRewardItem(1)) : Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3));
            default:
                // Other types: level 3 drops the bomb, and level 7 has the largest arguments, 5, 5
                // and 3.
                switch (i) {
                    case 2:
                        return Arrays.asList(new RewardBombAchievement(3), new WandRewardItem(2));
                    case 3:
                        return Arrays.asList(new AchieveRewardBucketItem(3), new WandRewardItem(2));
                    case 4:
                        return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(1));
                    case 5:
                        return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2));
                    case 6:
                        return Arrays.asList(new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(2));
                    case 7:
                        return Arrays.asList(new RewardBombAchievement(5), new AchieveRewardBucketItem(5), new WandRewardItem(3));
                    default:
                        return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
                }
        }
    }

    @Override // com.gardebex.free_diy.view.CategoryTemplate
    public final String getMapKey() {
        switch (this.type) {
            case 0:
                return "mystery";
            default:
                return "portrait";
        }
    }

    @Override // com.gardebex.free_diy.view.CategoryTemplate
    public final int[] getLevelThresholds() {
        switch (this.type) {
            case 0:
                return new int[]{1, 5, 8, 10, 20, 30, 50};
            default:
                return new int[]{5, 10, 30, 50, 80, 100, 150};
        }
    }
}
