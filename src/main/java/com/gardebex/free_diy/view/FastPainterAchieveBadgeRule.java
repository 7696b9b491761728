/*
 * Badge rule for a count kept in shared preferences under fast_painter_PROGRESS rather than in the
 * passed map. It builds the badge only once that count is nonzero, defines seven level thresholds,
 * and picks bomb, bucket and wand rewards per level.
 */
package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class FastPainterAchieveBadgeRule extends MapCountBadgeRule {
    @Override
    public final AchieveBadge createBadge(HashMap hashMap, String str, ObjectMapper objectMapper) {
        int i = SharedPrefs.getInt(PremiumState.getContext(), 0, "fast_painter_PROGRESS");
        // A zero count returns null and leaves the stored badge field unchanged; the map argument
        // is not read.
        if (i == 0) {
            return null;
        }
        return this.badge = buildBadge(str, objectMapper, i);
    }

    @Override
    public final String getMapKey() {
        return null;
    }

    @Override
    public final int[] getLevelThresholds() {
        // Seven ascending thresholds, one per level.
        return new int[]{10, 20, 30, 50, 80, 200, 400};
    }

    @Override
    public final List<Reward> getRewards(int i) {
        // Levels 2 to 7 have their own lists, and any other value, including 1, falls through to
        // two bombs and two buckets. Example: level 4 gives 2 bombs, 2 buckets and 1 wand.
        if (i == 2) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(3), new AchieveRewardBucketItem(3)});
        } else if (i == 3) {
            return Arrays.asList(new Reward[]{new AchieveRewardBucketItem(3), new WandRewardItem(1)});
        } else if (i == 4) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(1)});
        } else if (i == 5) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(1)});
        } else if (i == 6) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2)});
        } else if (i == 7) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(3)});
        } else {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(2), new AchieveRewardBucketItem(2)});
        }
    }

    @Override
    public final void onStart() {
        updateProgress();
    }
}
