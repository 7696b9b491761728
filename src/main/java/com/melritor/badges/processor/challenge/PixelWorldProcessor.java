/*
 * Defines a one-level badge fed by the finish count stored under the "create" category, with a
 * threshold of 100 and three rewards of 6, and builds its migrated record from that count.
 */
package com.melritor.badges.processor.challenge;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.badges.base.AchieveBadgeMigrateHelper;
import com.melritor.badges.processor.BaseColorFinishProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PixelWorldProcessor extends BaseColorFinishProcessor {


    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> categoryFinishCountMap, String dataBaseName, ObjectMapper objectMapper) {
        Integer finishCount = categoryFinishCountMap.get(getBadgeCategoryName());
        // A missing count for "create" yields null, so no badge is built.
        if(finishCount == null){
            return null;
        }
        achieveBadge = new AchieveBadge();
        achieveBadge.setBadgeCount(finishCount);
        achieveBadge.setAchieveId(mBadge.getBadgeId());
        achieveBadge.setDataBaseName(dataBaseName);
        Map<Long, Integer> categoryFinishCountWithClaimMap = new LinkedHashMap<>();
        // At or above 100 the badge starts at level 1 with one entry stamped now and valued 0,
        // marking the level as reached; otherwise the map is serialized empty. Example: 150 gives
        // level 1, while 30 keeps count 30 at the default level.
        if(finishCount >= getBadgeLevels()[0]){
            achieveBadge.setCurrentLevel(1);
            categoryFinishCountWithClaimMap.put(System.currentTimeMillis(), 0);
        }

        achieveBadge.setFinishTimeWithClaimJson(AchieveBadgeMigrateHelper.getCategoryFinishCountString(categoryFinishCountWithClaimMap, objectMapper));
        return achieveBadge;
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        // The level argument does not change the rewards.
        return Arrays.asList(new AchieveBombReward(6), new AchieveBucketReward(6), new AchieveWandReward(6));
    }

    @Override
    public String getBadgeCategoryName() {
        // Key looked up in the migrated count map by getAchieveBadge.
        return "create";
    }

    @Override
    public int[] getBadgeLevels(){
        return new int[]{100};
    }


}
