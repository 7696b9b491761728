/*
 * Tracks a login-days badge through the shared achieveBadge field and mBadge, which must be set
 * before either entry point runs. loginProcess takes the cached or stored badge, or creates one,
 * and looks only at the latest entry of its time map. When the server day is past that entry, it
 * adds needAddCount, raises the level, updates preferences and analytics, and saves.
 * getAchieveBadge instead builds a new badge from the LOGIN_DAYS preference.
 */
package com.melritor.badges.processor.novice_growth;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.MyApp;
import com.melritor.badges.base.AchieveBadgeMigrateHelper;
import com.melritor.badges.processor.IBaseBadgeProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;
import com.melritor.common.AnalyticsManager1;
import com.melritor.common.AnalyticsManager3;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.utils.TimeUtils;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.ad_common.utils.NewPrefHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LoyalProcessor extends IBaseBadgeProcessor {
    @Override
    public int[] getBadgeLevels() {
        // Thresholds in login days: 1, 7, 10, 20, 30, 50 and 90.
        return new int[]{1, 7, 10, 20, 30, 50, 90};
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        switch (level) {
            case 2:
                return Arrays.asList(new AchieveBombReward(2), new AchieveWandReward(2));
            case 3:
                return Arrays.asList(new AchieveBombReward(3), new AchieveWandReward(2));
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
    @SuppressLint("DefaultLocale")
    public void loginProcess(int needAddCount, long serverTimeOfNowDay) {
        LogUtils.i("loginProcess " + achieveBadge);
        // The cached field is used first. Otherwise the badge is looked up in the database's badge
        // map by mBadge's id, and a new one is built only if that lookup misses.
        if (achieveBadge == null) {
            achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(mBadge.getBadgeId());
            if (achieveBadge == null) {
                achieveBadge = new AchieveBadge();
                achieveBadge.setAchieveId(mBadge.getBadgeId());
                achieveBadge.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                // The seed entry maps a time 86400000 ms (one day) before now to
                // Integer.MAX_VALUE, the same marker value written for the latest entry below.
                achieveBadge.setFinishTimeWithClaimJson(String.format(Locale.US, "{\"%s\":%d}", System.currentTimeMillis() - 86400000L, Integer.MAX_VALUE));

                //故意添上一天的时间，这样比较时，如果已经间隔邻近天(>0)。则count+1
                DataBaseManager.getInstance().getAchieveBadgeMaps().put(achieveBadge.getAchieveId(), achieveBadge);
                LogUtils.i("init login achieve " + achieveBadge);
            }
        }
        Map<String, Integer> map = achieveBadge.getFinishTimeWithClaimMap();
        // With an empty map the loop never runs, so nothing is counted or saved.
        int jsonMapSize = map.size();
        int i = 1;
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (i++ != jsonMapSize) {//因为map是按时间向前记录的，所以只要处理最后一个元素，既最新的元素即可
                continue;
            }
            // Keys are times kept as decimal strings; a non-numeric key throws
            // NumberFormatException here.
            long timeOfPreDay = Long.parseLong(entry.getKey());
            if (TimeUtils.diffDays(timeOfPreDay, serverTimeOfNowDay) > 0) {//以服务器的时间间隔来算。
                // For example, a count of 6 plus a needAddCount of 1 gives 7, the second
                // threshold. The long sum is cast back to int.
                long tempAchieveBadgeCount = achieveBadge.getBadgeCount() + needAddCount;
                achieveBadge.setBadgeCount((int) tempAchieveBadgeCount);
                Context context = MyApp.getContext();
                // A resulting count of at most 1 resets sign_in_claim to false, and higher counts
                // leave it alone.
                if (tempAchieveBadgeCount <= 1) {
                    NewPrefHelper.setBoolean(context, "sign_in_claim", false);
                }
                NewPrefHelper.setBoolean(context, "invited_task_daily_query", true);
                DataBaseManager.getInstance().updateUserInvitedLoginDay();
                AnalyticsManager3.keyUser();
                int newLevel = AchieveBadgeMigrateHelper.getLevel(achieveBadge.getBadgeCount(), getBadgeLevels());
                LogUtils.i("AchieveBadgeMigrateHelper getLevel = " + newLevel + "  currentLevel = " + achieveBadge.getCurrentLevel());

                // The level only moves up; an equal or lower result keeps currentLevel.
                if (newLevel > achieveBadge.getCurrentLevel()) {
                    int lastLevel = achieveBadge.getCurrentLevel();
                    int subLevel = newLevel - lastLevel;
                    achieveBadge.setCurrentLevel(newLevel);
                    AnalyticsManager1.badge_type(achieveBadge.getAchieveId() + "_" + newLevel);

                    mBadge.setBadgeCurrentLevel(achieveBadge.getCurrentLevel());
                    // One entry is written per level gained. Example: lastLevel 1 and newLevel 3
                    // write keys timeOfPreDay and timeOfPreDay + 1 as -1 and queue dialogs for
                    // levels 2 and 3. The j = 1 key equals the latest entry's key, so its marker
                    // becomes -1.
                    for (int j = 1; j <= subLevel; j++) {
                        map.put(String.valueOf((j - 1 + timeOfPreDay)), -1);
                        achieveBadge.setDialogPopWithLevel(j + lastLevel);
                    }
                    // Reaching level 1 also marks that level's dialog as already shown.
                    if (newLevel == 1) {
                        achieveBadge.setDialogHasPopWithLevel(1);
                    }
                } else {
                    // no new level reached: drop the previous latest placeholder entry
                    map.remove(entry.getKey());
                }
                // The new latest marker is the server time, not the local time. It is stored last
                // so the next call picks it up.
                map.put(String.valueOf(serverTimeOfNowDay), Integer.MAX_VALUE);

                // The saved count is copied to mBadge. Saving happens only on a counted day.
                mBadge.setBadgeCount(achieveBadge.getBadgeCount());
                DataBaseManager.getInstance().saveAchieveBadge(achieveBadge);
            }
            // The break ends the loop right after the map may have changed, so the iterator is
            // never advanced over the changed map.
            break;
        }
    }

    public String getBadgeCategoryName() {
        return null;
    }

    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> finishCountMap, String userId, ObjectMapper objectMapper) {
        // Every call builds a new badge and replaces the field. finishCountMap is ignored, and
        // unlike the other processors a zero count still yields a badge.
        achieveBadge = new AchieveBadge();
        achieveBadge.setDataBaseName(userId);
        achieveBadge.setBadgeCount(NewPrefHelper.getInt(MyApp.getContext(), "LOGIN_DAYS" , 0));
        achieveBadge.setAchieveId(mBadge.getBadgeId());
        Map<Long, Integer> allTimeMap = AchieveBadgeMigrateHelper.getFinishMap(achieveBadge.getBadgeCount(), getBadgeLevels());
        // The size is read before the marker is added, so the marker does not count as a level.
        achieveBadge.setCurrentLevel(allTimeMap.size());
        // The current time becomes the latest entry, with the same Integer.MAX_VALUE marker that
        // loginProcess writes.
        allTimeMap.put(System.currentTimeMillis(), Integer.MAX_VALUE);
        achieveBadge.setFinishTimeWithClaimJson(AchieveBadgeMigrateHelper.getCategoryFinishCountString(allTimeMap, objectMapper));
        return achieveBadge;
    }
}
