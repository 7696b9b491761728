/*
 * Runs a growth badge on a use count. bombProcessor hands each new count to the inherited
 * growthBadgeProcess. getAchieveBadge rebuilds the badge from a count kept in preferences under
 * "agile_artist_PROGRESS". getBadgeLevels and getBadgeRewards give the seven thresholds and the
 * items for each level.
 */
package com.melritor.badges.processor.novice_growth;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.MyApp;
import com.melritor.badges.processor.BaseBadgeProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;
import com.melritor.dao.table.AchieveBadge;
import com.gardebex.ad_common.utils.NewPrefHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class BomberProcessor extends BaseBadgeProcessor {
    @Override
    public String getBadgeCategoryName() {
        return null;
    }

    @Override
    public void bombProcessor(int bombUseCount) {
        growthBadgeProcess(bombUseCount);
    }

    @Override
    public int[] getBadgeLevels() {
        // The lowest threshold is 10 rather than 1, and the thresholds climb to 400.
        return new int[]{10, 20, 30, 50, 80, 200, 400};
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        // For example, level 3 gives three bombs and three wands. Any level outside 1 to 7 gets
        // the level-1 list.
        switch (level) {
            case 2:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3));
            case 3:
                return Arrays.asList(new AchieveBombReward(3), new AchieveWandReward(3));
            case 4:
                return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2), new AchieveWandReward(2));
            case 5:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(2));
            case 6:
                return Arrays.asList(new AchieveBombReward(3), new AchieveBucketReward(3), new AchieveWandReward(3));
            case 7:
                return Arrays.asList(new AchieveBombReward(4), new AchieveBucketReward(4), new AchieveWandReward(4));
            case 1:
            default:
                return Arrays.asList(new AchieveBombReward(2), new AchieveBucketReward(2));
        }
    }

    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> finishCountMap, String userId, ObjectMapper objectMapper) {
        // The preference read defaults to 0, so a missing key acts like no uses. finishCountMap is
        // ignored.
        int bombUseCount = NewPrefHelper.getInt(MyApp.getContext(), "agile_artist_PROGRESS" , 0);

        // A zero count returns null and leaves the achieveBadge field unchanged.
        if( bombUseCount == 0 ){
            return null;
        }

        // The assignment keeps the inherited result in achieveBadge as well as returning it.
        return achieveBadge = getAchieveBadge(userId, objectMapper, bombUseCount);
    }
}
