/*
 * CategoryTemplate for two themes chosen by type. Each theme supplies its own map key and level
 * thresholds, but the reward lists depend only on the level, so both themes give the same rewards.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;
import java.util.List;

public final class ThemeConfig extends CategoryTemplate {
    // 0 selects the birthday theme, any other value the vehicle theme
    public final int type;

    public ThemeConfig(int type) {
        this.type = type;
    }

    @Override
    public final int[] getLevelThresholds() {
        switch (type) {
            case 0:
                return new int[]{5, 10, 20, 30, 50, 80, 100};
            default:
                return new int[]{5, 10, 20, 30, 40, 50, 70};
        }
    }

    @Override
    public final String getMapKey() {
        switch (type) {
            case 0:
                return "birthday";
            default:
                return "vehicle";
        }
    }

    @Override
    public final List getRewards(int level) {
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
