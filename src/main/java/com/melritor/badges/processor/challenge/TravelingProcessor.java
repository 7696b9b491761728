/*
 * Defines a one-level badge fed by the finish count stored under the "scenery" category, with a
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

public class TravelingProcessor extends BaseColorFinishProcessor {

    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> categoryFinishCountMap, String dataBaseName, ObjectMapper objectMapper) {
        Integer finishCount = categoryFinishCountMap.get(getBadgeCategoryName());
        // Without a "scenery" count there is nothing to migrate, so null is returned.
        if(finishCount == null){
            return null;
        }
        achieveBadge = new AchieveBadge();
        achieveBadge.setBadgeCount(finishCount);
        achieveBadge.setAchieveId(mBadge.getBadgeId());
        achieveBadge.setDataBaseName(dataBaseName);

        Map<Long, Integer> categoryFinishCountWithClaimMap = new LinkedHashMap<>();
        // A count of 100 or more sets level 1 and records one entry stamped now with value 0, the
        // reached-level marker; a smaller count leaves the map empty. Example: 100 exactly gives
        // level 1, while 99 does not.
        if(finishCount >= getBadgeLevels()[0]){
            achieveBadge.setCurrentLevel(1);
            categoryFinishCountWithClaimMap.put(System.currentTimeMillis(), 0);
        }
        achieveBadge.setFinishTimeWithClaimJson(AchieveBadgeMigrateHelper.getCategoryFinishCountString(categoryFinishCountWithClaimMap, objectMapper));
        return achieveBadge;
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        // Same three rewards whatever the level.
        return Arrays.asList(new AchieveBombReward(6), new AchieveBucketReward(6), new AchieveWandReward(6));
    }

    @Override
    public String getBadgeCategoryName() {
        // Key read from the migrated count map in getAchieveBadge.
        return "scenery";
    }

    @Override
    public int[] getBadgeLevels(){
        return new int[]{100};
    }


}
