/*
 * Defines a one-level badge fed by the finish count stored under the "painting" category, with a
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

public class ImmersiveProcessor extends BaseColorFinishProcessor {

    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> categoryFinishCountMap, String dataBaseName, ObjectMapper objectMapper) {
        // No count for this category means no badge is built and null is returned.
        Integer finishCount = categoryFinishCountMap.get(getBadgeCategoryName());
        if(finishCount == null){
            return null;
        }
        achieveBadge = new AchieveBadge();
        achieveBadge.setBadgeCount(finishCount);
        achieveBadge.setAchieveId(mBadge.getBadgeId());
        achieveBadge.setDataBaseName(dataBaseName);
        Map<Long, Integer> categoryFinishCountWithClaimMap = new LinkedHashMap<>();
        // Reaching the threshold marks level 1 and stores one entry stamped now with value 0, the
        // reached-level marker; below it the serialized map stays empty. Example: 120 gives level
        // 1, while 80 gives count 80 and an empty map.
        if(finishCount >= getBadgeLevels()[0]){
            achieveBadge.setCurrentLevel(1);
            categoryFinishCountWithClaimMap.put(System.currentTimeMillis(), 0);
        }

        achieveBadge.setFinishTimeWithClaimJson(AchieveBadgeMigrateHelper.getCategoryFinishCountString(categoryFinishCountWithClaimMap, objectMapper));
        return achieveBadge;
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        // Every level gives the same three rewards.
        return Arrays.asList(new AchieveBombReward(6), new AchieveBucketReward(6), new AchieveWandReward(6));
    }

    @Override
    public String getBadgeCategoryName() {
        // Selects which entry of the migrated count map feeds this badge.
        return "painting";
    }

    @Override
    public int[] getBadgeLevels(){
        return new int[]{100};
    }

}
