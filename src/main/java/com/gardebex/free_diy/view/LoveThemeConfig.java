/*
 * Defines the "love" category's seven level thresholds and the reward list handed out for each
 * level.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;
import java.util.List;

public final class LoveThemeConfig extends CategoryTemplate {
    @Override
    public final int[] getLevelThresholds() {
        return new int[]{10, 30, 50, 80, 100, 150, 200};
    }

    @Override
    public final String getMapKey() {
        return "love";
    }

    @Override
    public final List<Reward> getRewards(int level) {
        switch (level) {
            case 2:
                return Arrays.asList(
                        new Reward[]{new RewardBombAchievement(3), new AchieveRewardBucketItem(3)});
            case 3:
                return Arrays.asList(
                        new Reward[]{new RewardBombAchievement(3), new WandRewardItem(1)});
            case 4:
                return Arrays.asList(
                        new Reward[]{new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(1)});
            case 5:
                return Arrays.asList(
                        new Reward[]{new RewardBombAchievement(3),
                                new AchieveRewardBucketItem(3), new WandRewardItem(1)});
            case 6:
                return Arrays.asList(
                        new Reward[]{new RewardBombAchievement(3),
                                new AchieveRewardBucketItem(3), new WandRewardItem(2)});
            case 7:
                // Highest case: level 7 yields a bomb and a bucket reward each constructed with 4,
                // plus a wand reward constructed with 3.
                return Arrays.asList(
                        new Reward[]{new RewardBombAchievement(4),
                                new AchieveRewardBucketItem(4), new WandRewardItem(3)});
            default:
                // For example, level 1 gets a bomb and a bucket reward each constructed with 2,
                // the same as level 8 or a negative level.
                return Arrays.asList(
                        new Reward[]{new RewardBombAchievement(2), new AchieveRewardBucketItem(2)});
        }
    }
}
