package com.gardebex.free_diy.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Challenge badge for pictures finished within one day: one level, reached at 100 on the same
 * day. The record's last entry is the open day (value Integer.MAX_VALUE); a new day starts it
 * again from zero until the level is reached.
 */
public final class ChallengeAddictedRule extends LevelRules {

    /**
     * Seeds a fresh record for migration, whatever the finished counts: count 0, level 0 and one
     * open day stamped now.
     */
    @Override
    public final AchieveBadge createBadge(HashMap map, String dataBaseName, ObjectMapper mapper) {
        badge = new AchieveBadge();
        badge.setBadgeCount(0);
        badge.setCurrentLevel(0);
        badge.setDataBaseName(dataBaseName);
        badge.setAchieveId(progress.getBadgeId());
        LinkedHashMap<Long, Integer> finishMap = new LinkedHashMap<>();
        finishMap.put(System.currentTimeMillis(), Integer.MAX_VALUE);
        badge.setFinishTimeWithClaimJson(Analytics.toJson(finishMap, mapper));
        return badge;
    }

    /**
     * The daily check: an open day that is not today is dropped and a new one starts at zero.
     */
    @Override
    public final void onReset() {
        badge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(progress.getBadgeId());
        if (badge == null || badge.getCurrentLevel() >= 1) {
            return;
        }
        Map<String, Integer> finishMap = badge.getFinishTimeWithClaimMap();
        int index = 1;
        int size = finishMap.size();
        for (Map.Entry<String, Integer> entry : finishMap.entrySet()) {
            if (index == size && DateParser.daysBetween(Long.parseLong(entry.getKey()), System.currentTimeMillis()) > 0) {
                // A day that reached the level stays as it is.
                if (entry.getValue() == 0 || entry.getValue() == -1) {
                    break;
                }
                badge.setBadgeCount(0);
                finishMap.remove(entry.getKey());
                finishMap.put(String.valueOf(System.currentTimeMillis()), Integer.MAX_VALUE);
                break;
            }
            index++;
        }
        progress.badgeCount = badge.getBadgeCount();
        DataBaseManager.getInstance().saveAchieveBadge(badge);
    }

    /**
     * A finished picture counts one on today's open day; a stale open day starts again at one.
     */
    @Override
    public final void onMessage(String message) {
        if (badge == null) {
            badge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(progress.getBadgeId());
            if (badge == null) {
                badge = new AchieveBadge();
                badge.setAchieveId(progress.getBadgeId());
                badge.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                badge.setFinishTimeWithClaimJson("{\"" + System.currentTimeMillis() + "\":" + Integer.MAX_VALUE + "}");
                DataBaseManager.getInstance().getAchieveBadgeMaps().put(badge.getAchieveId(), badge);
            }
        }
        if (badge.getCurrentLevel() >= 1) {
            return;
        }
        Map<String, Integer> finishMap = badge.getFinishTimeWithClaimMap();
        int index = 1;
        int size = finishMap.size();
        for (Map.Entry<String, Integer> entry : finishMap.entrySet()) {
            if (index == size && DateParser.daysBetween(Long.parseLong(entry.getKey()), System.currentTimeMillis()) <= 0) {
                badge.setBadgeCount(badge.getBadgeCount() + 1);
                int level = Analytics.countReachedThresholds(badge.getBadgeCount(), getLevelThresholds());
                if (level > badge.getCurrentLevel()) {
                    AnalyticsEvents.logEventWithParam("badge_type", badge.getAchieveId() + "_" + level);
                    badge.setCurrentLevel(level);
                    progress.badgeCurrentLevel = level;
                    // -1 marks the day as levelled, so later day changes keep it.
                    finishMap.put(entry.getKey(), -1);
                    badge.setDialogPopWithLevel(level);
                }
                break;
            }
            if (index != size || entry.getValue() == 0 || entry.getValue() == -1) {
                index++;
                continue;
            }
            badge.setBadgeCount(1);
            finishMap.remove(entry.getKey());
            finishMap.put(String.valueOf(System.currentTimeMillis()), Integer.MAX_VALUE);
            break;
        }
        progress.badgeCount = badge.getBadgeCount();
        DataBaseManager.getInstance().saveAchieveBadge(badge);
    }

    @Override
    public final int[] getLevelThresholds() {
        return new int[]{100};
    }

    @Override
    public final List<Reward> getRewards(int level) {
        return Arrays.asList(new RewardBombAchievement(5), new AchieveRewardBucketItem(5), new WandRewardItem(5));
    }
}
