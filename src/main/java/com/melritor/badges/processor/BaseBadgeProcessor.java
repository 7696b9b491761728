/*
 * Builds an AchieveBadge record for one badge category from a map of finished counts keyed by
 * category name. The reached level and the finish-time JSON are worked out from getBadgeLevels;
 * subclasses only name the category and supply the thresholds.
 */
package com.melritor.badges.processor;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.badges.base.AchieveBadgeMigrateHelper;
import com.melritor.dao.table.AchieveBadge;

import java.util.Map;

public abstract class BaseBadgeProcessor extends IBaseBadgeProcessor {

    public abstract String getBadgeCategoryName();

    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> finishedData, String dataBaseName, ObjectMapper objectMapper) {
        Integer achieveCount = finishedData.get(getBadgeCategoryName());
        // A missing key returns null and leaves the cached achieveBadge as it was.
        if (achieveCount == null) {
            //用户从来没完成过该等级
            return null;
        }
        // The new record replaces the cached achieveBadge, so later reads through assetAchieve see
        // it instead of reloading.
        achieveBadge = getAchieveBadge(dataBaseName, objectMapper, achieveCount);
        return achieveBadge;
    }

    public AchieveBadge getAchieveBadge(String dataBaseName, ObjectMapper objectMapper, long achieveCount) {
        AchieveBadge achieveBadge = new AchieveBadge();
        achieveBadge.setBadgeCount((int) achieveCount);
        achieveBadge.setAchieveId(mBadge.getBadgeId());
        achieveBadge.setDataBaseName(dataBaseName);
        Map<Long, Integer> finishedLevelMap = AchieveBadgeMigrateHelper.getFinishMap(achieveBadge.getBadgeCount(), getBadgeLevels());
        // The current level is the number of entries in the finish map built from the count and
        // the thresholds.
        achieveBadge.setCurrentLevel(finishedLevelMap.size());
        achieveBadge.setFinishTimeWithClaimJson(AchieveBadgeMigrateHelper.getCategoryFinishCountString(finishedLevelMap, objectMapper));
        return achieveBadge;
    }

}
