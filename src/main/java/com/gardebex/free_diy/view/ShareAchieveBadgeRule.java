/*
 * Share badge built on MapCountBadgeRule that takes its count from SharedPrefs rather than from a
 * map: createBadge adds two share counters, builds the badge from their sum and keeps it in the
 * inherited badge field. onResume hands over to the inherited updateProgress.
 */
package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Growth badge for shares. Existing progress is the sum of the two saved share counters. The type
 * is the one its badge list passes (1).
 */
public final class ShareAchieveBadgeRule extends MapCountBadgeRule {
    public final int type;

    public ShareAchieveBadgeRule(int type) {
        this.type = type;
    }

    @Override
    public final String getMapKey() {
        // There is no map key, and createBadge never reads the map it is given.
        return null;
    }

    @Override
    public final void onResume() {
        updateProgress();
    }

    @Override
    public final AchieveBadge createBadge(HashMap map, String dataBaseName, ObjectMapper mapper) {
        int happinessCount = SharedPrefs.getInt(PremiumState.getContext(), 0, "happiness_to_share_PROGRESS");
        int lifeNeedsCount = SharedPrefs.getInt(PremiumState.getContext(), 0, "life_needs_share_PROGRESS");
        // E.g. counters of 3 and 2 give 5, which equals the second threshold.
        int totalCount = happinessCount + lifeNeedsCount;
        // Only when both counters are 0 is no badge built.
        if (totalCount == 0) {
            return null;
        }
        // The assignment stores the badge in the inherited field and returns that same object.
        return badge = buildBadge(dataBaseName, mapper, totalCount);
    }

    @Override
    public final int[] getLevelThresholds() {
        // Same length as the scenery badge's list, but after 10 it grows more slowly: 20 to 50 in
        // steps of 10.
        return new int[]{1, 5, 10, 20, 30, 40, 50};
    }

    @Override
    public final List<Reward> getRewards(int level) {
        switch (level) {
            case 2:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3));
            case 3:
                return Arrays.asList(new RewardBombAchievement(3), new WandRewardItem(2));
            case 4:
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(2));
            case 5:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2));
            case 6:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(3));
            case 7:
                return Arrays.asList(new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(4));
            default:
                // Level 1 and any level outside 2 to 7 fall here.
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
        }
    }
}
