/*
 * Supplies one achievement badge whose level comes from a progress count kept in shared
 * preferences rather than from a map entry. It also supplies the rewards and the seven level
 * thresholds for that badge. createBadge reads the count, and a pause pushes progress through the
 * inherited updateProgress.
 */
package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class AchieveBadgeProvider extends MapCountBadgeRule {
    @Override
    public final AchieveBadge createBadge(HashMap hashMap, String str, ObjectMapper objectMapper) {
        // A stored count of zero means no badge: null is returned and the badge field keeps its
        // previous value.
        int i = SharedPrefs.getInt(PremiumState.getContext(), 0, "agile_artist_PROGRESS");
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
    public final List<Reward> getRewards(int i) {
        // Levels 2 to 7 have their own reward sets; every other value, such as 1 or 8, falls to
        // the two-bomb, two-bucket list.
        if (i == 2) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(3), new AchieveRewardBucketItem(3)});
        } else if (i == 3) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(3), new WandRewardItem(1)});
        } else if (i == 4) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(1)});
        } else if (i == 5) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(1)});
        } else if (i == 6) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2)});
        } else if (i != 7) {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(2), new AchieveRewardBucketItem(2)});
        } else {
            return Arrays.asList(new Reward[]{new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(3)});
        }
    }

    @Override
    public final int[] getLevelThresholds() {
        // Seven ascending counts; a progress of 25, for example, lies between the second and third
        // entries.
        return new int[]{10, 20, 30, 50, 80, 200, 400};
    }

    @Override
    public final void onPause() {
        updateProgress();
    }
}
