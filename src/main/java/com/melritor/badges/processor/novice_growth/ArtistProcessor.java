/*
 * Runs a growth badge on the number of finished artworks. Each finish event hands the player's
 * running count to the inherited growthBadgeProcess. getAchieveBadge rebuilds the badge from the
 * finished count the database reports. getBadgeLevels and getBadgeRewards supply the seven
 * thresholds and the items for each level.
 */
package com.melritor.badges.processor.novice_growth;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.badges.processor.BaseBadgeProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ArtistProcessor extends BaseBadgeProcessor {

    @Override
    public String getBadgeCategoryName() {
        return null;
    }

    @Override
    public void colorFinishProcess(String paintId, int finishedCount ) {
        // Only the count is passed on; paintId is not used.
        growthBadgeProcess(finishedCount);
    }

    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> finishCountMap, String userId, ObjectMapper objectMapper) {
        // The count comes from the database, and finishCountMap is ignored.
        long finishCount = DataBaseManager.getInstance().getAllArtworksFinishedCount();
        // With no finished artworks this returns null and leaves the achieveBadge field as it was.
        if (finishCount == 0) {
            return null;
        }

        // The assignment both stores the inherited overload's result in achieveBadge and returns
        // it.
        return achieveBadge = getAchieveBadge(userId, objectMapper, finishCount);
    }

    @Override
    public int[] getBadgeLevels() {
        // Seven ascending thresholds, from one artwork up to 1000.
        return new int[]{1, 20, 40, 80, 200, 500, 1000};
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        // Levels 1 to 7 each have a list, and any other level falls to the default list of two
        // bombs and two buckets. Level 7 gives ten of each item. Arrays.asList returns fixed-size
        // lists.
        switch (level) {
            case 2:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3));
            case 3:
                return Arrays.asList(new AchieveBombReward(3), new AchieveWandReward(2));
            case 4:
                return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2), new AchieveWandReward(2));
            case 5:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(2));
            case 6:
                return Arrays.asList(new AchieveBombReward(5), new AchieveBucketReward(5), new AchieveWandReward(5));
            case 7:
                return Arrays.asList(new AchieveBombReward(10), new AchieveBucketReward(10), new AchieveWandReward(10));
            case 1:
            default:
                return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2));
        }
    }
}
