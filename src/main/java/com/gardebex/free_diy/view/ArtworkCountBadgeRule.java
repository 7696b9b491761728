/*
 * Counting badge rule whose progress comes from the database's count of all finished artworks
 * rather than from a map entry. Any message triggers updateProgress. createBadge builds the badge
 * from the current count and caches it. The thresholds and rewards define the badge's seven growth
 * levels.
 */
package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import com.melritor.dao.data.DataBaseManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Growth badge for every finished picture, whatever its category; the stored progress is the
 * count of finished artworks.
 */
public final class ArtworkCountBadgeRule extends MapCountBadgeRule {
    @Override
    public final String getMapKey() {
        // There is no map key, because createBadge reads the count straight from the database.
        return null;
    }

    @Override
    public final void onMessage(String message) {
        // The message content, such as a category id, is ignored, since every finished picture
        // counts.
        updateProgress();
    }

    @Override
    public final AchieveBadge createBadge(HashMap map, String dataBaseName, ObjectMapper mapper) {
        long finishCount = DataBaseManager.getInstance().getAllArtworksFinishedCount();
        // No finished artwork means no badge.
        if (finishCount == 0) {
            return null;
        }
        // The built badge is also stored in the inherited badge field before it is returned.
        return badge = buildBadge(dataBaseName, mapper, finishCount);
    }

    @Override
    public final int[] getLevelThresholds() {
        // Seven ascending counts, matching levels 1 to 7 in getRewards.
        return new int[]{1, 20, 40, 80, 200, 500, 1000};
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
                return Arrays.asList(new RewardBombAchievement(5), new AchieveRewardBucketItem(5), new WandRewardItem(5));
            case 7:
                return Arrays.asList(new RewardBombAchievement(10), new AchieveRewardBucketItem(10), new WandRewardItem(10));
            default:
                // Level 1, and any level outside 2 to 7, gets two bombs and two buckets.
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
        }
    }
}
