/*
 * Builds a synthetic completion record from a single progress count. The count is checked against
 * seven ascending thresholds to find a level. Then one backdated timestamp entry is added per
 * reached level, and the map can be turned into JSON with Jackson.
 */
package com.melritor.badges.base;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class AchieveBadgeMigrateHelper {
    public static Map<Long, Integer> getFinishMap(long categoryFinish, int... ids) {
        Map<Long, Integer> finishMap = new LinkedHashMap<>();
        // A threshold array of any length other than seven produces an empty map.
        if (ids.length != 7) { //最多7级
            return finishMap;
        }
        int level = getLevel(categoryFinish, ids);//获取level等级 0-7
        // Picks a random gap of 60 to 109 days, once per call, shared by all entries.
        int nextInt = new Random().nextInt(50) + 60;
        for (int i = 0; i < level; i++) {
            // Example: level 3 with a gap of 60 gives keys now−180, now−120 and now−60 days,
            // oldest first. LinkedHashMap keeps that order, and every value is 0.
            finishMap.put(System.currentTimeMillis() - ((level - i) * nextInt * 24 * 60 * 60 * 1000L), 0);
        }
        return finishMap;
    }

    //获取等级
    public static int getLevel(long value, int[] badgeCount) {
        // Scans from the highest threshold down, which assumes the thresholds ascend. With
        // thresholds {1,5,10,20,50,100,200} and value 7, indexes 6 to 2 fail and index 1 matches,
        // giving level 2. A value below the first threshold gives 0.
        for (int i = badgeCount.length - 1; i >= 0; i--) {
            if (value >= badgeCount[i]) {
                return i + 1;
            }
        }
        return 0;
    }

    //获取成就对应的记录，日期/完成的图片id
    public static String getCategoryFinishCountString(Map<Long, Integer> categoryCountRecord, ObjectMapper objectMapper){
        try {
            return objectMapper.writeValueAsString(categoryCountRecord);
        } catch (JsonProcessingException e) {
            // On a serialization failure, an empty JSON object is returned instead of throwing.
            e.printStackTrace();
            return "{}";
        }
    }
}
