package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Badge driven by the saved "agile_artist_PROGRESS" count.
 */
public final class AchieveBadgeProvider extends AchieveBadgeBase {
    @Override
    public final AchieveBadge fetchBadge(HashMap hashMap, String str, ObjectMapper objectMapper) {
        int i = SharedPrefs.getInt(PremiumState.getContext(), 0, "agile_artist_PROGRESS");
        // Zero progress, including no saved value, means no badge.
        if (i == 0) {
            return null;
        }
        return this.badge = createBadge(str, objectMapper, i);
    }

    @Override
    public final String getFallbackKey() {
        return null;
    }

    /**
     * Rewards for each level. Level 7 has its own branch, and levels 1 and anything above 7 use
     * the default of two primary and two secondary.
     */
    @Override
    public final List<BadgeReward> getLevelRequirements(int i) {
        if (i == 2) {
            return Arrays.asList(new BadgeReward[]{new PrimaryReward(3), new SecondaryReward(3)});
        } else if (i == 3) {
            return Arrays.asList(new BadgeReward[]{new PrimaryReward(3), new BonusReward(1)});
        } else if (i == 4) {
            return Arrays.asList(new BadgeReward[]{new PrimaryReward(2), new SecondaryReward(2), new BonusReward(1)});
        } else if (i == 5) {
            return Arrays.asList(new BadgeReward[]{new PrimaryReward(3), new SecondaryReward(3), new BonusReward(1)});
        } else if (i == 6) {
            return Arrays.asList(new BadgeReward[]{new PrimaryReward(3), new SecondaryReward(3), new BonusReward(2)});
        } else if (i != 7) {
            return Arrays.asList(new BadgeReward[]{new PrimaryReward(2), new SecondaryReward(2)});
        } else {
            return Arrays.asList(new BadgeReward[]{new PrimaryReward(4), new SecondaryReward(4), new BonusReward(3)});
        }
    }

    @Override
    public final int[] getThresholds() {
        // Seven ascending progress thresholds, one for each level.
        return new int[]{10, 20, 30, 50, 80, 200, 400};
    }

    @Override
    public final void resetProgress() {
        clearProgress();
    }
}
