/*
 * Supplies one badge's settings to MapCountBadgeRule: the count key "jigsaw", seven ascending
 * level thresholds, and the reward bundle for each level. onCancel runs updateProgress again.
 */
package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.List;

/**
 * Growth badge for finished jigsaws, seven levels; migrated from the "jigsaw" finished count. The
 * type is the one its badge list passes (0).
 */
public final class JigsawAchieveProgress extends MapCountBadgeRule {
    public final int type;

    public JigsawAchieveProgress(int type) {
        this.type = type;
    }

    @Override
    public final String getMapKey() {
        return "jigsaw";
    }

    @Override
    public final void onCancel() {
        updateProgress();
    }

    @Override
    public final int[] getLevelThresholds() {
        // Seven ascending counts, one per level. The first level needs 1 finished jigsaw and the
        // seventh needs 40.
        return new int[]{1, 5, 8, 10, 20, 30, 40};
    }

    @Override
    public final List<Reward> getRewards(int level) {
        // Levels 2 to 7 each have their own bundle. Level 1, and any level outside 2..7, falls to
        // the default of two bombs and two buckets.
        switch (level) {
            case 2:
                return Arrays.asList(new RewardBombAchievement(3), new WandRewardItem(3));
            case 3:
                return Arrays.asList(new AchieveRewardBucketItem(3), new WandRewardItem(3));
            case 4:
                // From level 4 on, each bundle holds all three reward kinds; the counts peak at
                // level 7 with 5 bombs, 5 buckets and 4 wands.
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(3));
            case 5:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2));
            case 6:
                return Arrays.asList(new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(4));
            case 7:
                return Arrays.asList(new RewardBombAchievement(5), new AchieveRewardBucketItem(5), new WandRewardItem(4));
            default:
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
        }
    }
}
