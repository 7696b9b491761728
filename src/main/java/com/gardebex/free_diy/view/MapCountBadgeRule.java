/*
 * Turns an integer count, found under a key the subclass supplies, into an achievement badge whose
 * level and claim JSON are derived from the level thresholds.
 */
package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.HashMap;
import java.util.LinkedHashMap;

public abstract class MapCountBadgeRule extends LevelRules {
    public abstract String getMapKey();

    @Override
    public AchieveBadge createBadge(HashMap map, String dataBaseName, ObjectMapper mapper) {
        Integer integer = (Integer) map.get(getMapKey());
        // An absent key or a null value yields null and leaves the badge field untouched; a
        // non-Integer value throws ClassCastException.
        if (integer == null) {
            return null;
        }
        // The built badge is also kept in the inherited badge field.
        return badge = buildBadge(dataBaseName, mapper, integer.intValue());
    }

    public final AchieveBadge buildBadge(String dataBaseName, ObjectMapper mapper, long count) {
        AchieveBadge badge = new AchieveBadge();
        badge.setBadgeCount((int) count);
        badge.setAchieveId(progress.getBadgeId());
        badge.setDataBaseName(dataBaseName);
        LinkedHashMap map = Analytics.buildStreakMap(badge.getBadgeCount(), getLevelThresholds());
        // currentLevel is the number of entries in the map built from the count and the
        // thresholds, and that same map is what gets serialised.
        badge.setCurrentLevel(map.size());
        badge.setFinishTimeWithClaimJson(Analytics.toJson(map, mapper));
        return badge;
    }
}
