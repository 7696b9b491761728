/*
 * Fills in a MapCountBadgeRule for wand use. It gives no map key and builds no badge from stored
 * maps. It brings progress up to date whenever the rule stops, and it defines seven count
 * thresholds with a reward list for each level.
 */
package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Growth badge for wands used; counted from use only, so nothing is migrated from the finished
 * counts.
 */
public final class WandAchieveBadgeRule extends MapCountBadgeRule {
    @Override
    public final String getMapKey() {
        return null;
    }

    @Override
    public final void onStop() {
        // Progress is brought up to date each time the rule stops, so counts gathered during use
        // are not left pending.
        updateProgress();
    }

    @Override
    public final AchieveBadge createBadge(HashMap map, String dataBaseName, ObjectMapper mapper) {
        return null;
    }

    @Override
    public final int[] getLevelThresholds() {
        // Seven ascending counts, from 10 up to 400.
        return new int[]{10, 20, 30, 50, 80, 200, 400};
    }

    @Override
    public final List<Reward> getRewards(int level) {
        // Levels 2 to 7 each have their own list, while level 1 and any other value fall to the
        // default of two bombs and two buckets. For example, level 4 gives two bombs, two buckets
        // and two wands, fewer bombs than level 3's three.
        switch (level) {
            case 2:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3));
            case 3:
                return Arrays.asList(new RewardBombAchievement(3), new WandRewardItem(3));
            case 4:
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(2));
            case 5:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2));
            case 6:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(3));
            case 7:
                return Arrays.asList(new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(4));
            default:
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
        }
    }
}
