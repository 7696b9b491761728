/*
 * Tracks the login achievement: a badge holds a login-day count, a current level and a map from
 * millisecond timestamps to claim markers. createBadge builds the badge from the stored login-day
 * count and ends its map with the current time marked Integer.MAX_VALUE. onProgress takes the last
 * map timestamp as the previous login and, on a later day, raises the count, checks levels against
 * the seven thresholds and saves the badge. getRewards maps a level number to its reward items.
 */
package com.gardebex.free_diy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.gardebex.ad_common.CommonAdUmManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LoginAchieveHelper extends LevelRules {

    @Override // com.gardebex.free_diy.view.LevelRules
    public final AchieveBadge createBadge(HashMap hashMap, String str, ObjectMapper objectMapper) {
        AchieveBadge achieveBadge = new AchieveBadge();
        this.badge = achieveBadge;
        achieveBadge.setDataBaseName(str);
        this.badge.setBadgeCount(SharedPrefs.getInt(PremiumState.getContext(), 0, "LOGIN_DAYS"));
        this.badge.setAchieveId(this.progress.getBadgeId());
        LinkedHashMap buildStreakMap = Analytics.buildStreakMap(this.badge.getBadgeCount(), getLevelThresholds());
        // The level is the number of entries buildStreakMap returns, taken before the current-time
        // entry is added, so that entry is not counted.
        this.badge.setCurrentLevel(buildStreakMap.size());
        buildStreakMap.put(System.currentTimeMillis(), Integer.MAX_VALUE);
        this.badge.setFinishTimeWithClaimJson(Analytics.toJson(buildStreakMap, objectMapper));
        return this.badge;
    }

    @Override // com.gardebex.free_diy.view.LevelRules
    @SuppressLint({"DefaultLocale"})
    public final void onProgress(long j) {
        AndroidLogger.debug("loginProcess " + this.badge);
        // With no badge cached, the stored one is looked up by id; if none exists a fresh one is
        // made and put into the shared map, and it is saved only later, when a new day is counted.
        if (this.badge == null) {
            AchieveBadge achieveBadge = (AchieveBadge) DataBaseManager.getInstance().getAchieveBadgeMaps().get(this.progress.getBadgeId());
            this.badge = achieveBadge;
            if (achieveBadge == null) {
                this.badge = new AchieveBadge();
                this.badge.setAchieveId(this.progress.getBadgeId());
                this.badge.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                this.badge.setFinishTimeWithClaimJson(String.format("", Long.valueOf(System.currentTimeMillis() - 86400000L), Integer.MAX_VALUE));
                DataBaseManager.getInstance().getAchieveBadgeMaps().put(this.badge.getAchieveId(), this.badge);
                AndroidLogger.debug("init login achieve " + this.badge);
            }
        }
        Map<String, Integer> finishTimeWithClaimMap = this.badge.getFinishTimeWithClaimMap();
        int size = finishTimeWithClaimMap.size();
        int i = 1;
        // only the last (most recent) entry is checked
        for (Map.Entry<String, Integer> entry : finishTimeWithClaimMap.entrySet()) {
            if (i == size) {
                long parseLong = Long.parseLong(entry.getKey());
                // A result of zero or less, such as a second call on the same day, returns without
                // any change.
                if (DateParser.daysBetween(parseLong, j) > 0) {
                    long badgeCount = this.badge.getBadgeCount() + 1;
                    this.badge.setBadgeCount((int) badgeCount);
                    Context context = PremiumState.getContext();
                    // The sign_in_claim flag is reset only when this is the first counted day,
                    // that is when the count went from 0 to 1.
                    if (badgeCount <= 1) {
                        SharedPrefs.putBoolean(context, "sign_in_claim", false);
                    }
                    SharedPrefs.putBoolean(context, "invited_task_daily_query", true);
                    DataBaseManager.getInstance().updateUserInvitedLoginDay();
                    UserProfile cachedProfile = BaseLoginPresenter.getCachedProfile();
                    if (cachedProfile != null && !TextUtils.isEmpty(cachedProfile.getUserType())) {
                        Analytics.logEvent("keyUser", cachedProfile.getUserType());
                    }
                    int countReachedThresholds = Analytics.countReachedThresholds(this.badge.getBadgeCount(), getLevelThresholds());
                    AndroidLogger.debug(ExecutorProvider.buildLevelMessage(countReachedThresholds, "AchieveBadgeMigrateHelper getLevel = ", "  currentLevel = ").append(this.badge.getCurrentLevel()).toString());
                    // Each gained level gets an entry keyed parseLong + i3 - 1 with value -1. With
                    // one level gained the key is parseLong itself, so the previous MAX_VALUE
                    // marker becomes -1; with two gained, parseLong + 1 is added as well. Without
                    // a new level, the previous marker is removed instead.
                    if (countReachedThresholds > this.badge.getCurrentLevel()) {
                        int currentLevel = this.badge.getCurrentLevel();
                        int i2 = countReachedThresholds - currentLevel;
                        CommonAdUmManager.holder.getInstance().reportAchieve(this.badge.getAchieveId() + "_" + countReachedThresholds);
                        this.badge.setCurrentLevel(countReachedThresholds);
                        this.progress.badgeCurrentLevel = this.badge.getCurrentLevel();
                        for (int i3 = 1; i3 <= i2; i3++) {
                            finishTimeWithClaimMap.put(String.valueOf((parseLong + i3) - 1), -1);
                            this.badge.setDialogPopWithLevel(currentLevel + i3);
                        }
                        if (countReachedThresholds == 1) {
                            this.badge.setDialogHasPopWithLevel(1);
                        }
                    } else {
                        finishTimeWithClaimMap.remove(entry.getKey());
                    }
                    // The new current-time entry marked MAX_VALUE becomes the previous login for
                    // the next call; the method returns right after, so the loop never advances
                    // over the changed map.
                    finishTimeWithClaimMap.put(String.valueOf(System.currentTimeMillis()), Integer.MAX_VALUE);
                    this.progress.badgeCount = this.badge.getBadgeCount();
                    DataBaseManager.getInstance().saveAchieveBadge(this.badge);
                    return;
                }
                return;
            }
            i++;
        }
    }

    @Override // com.gardebex.free_diy.view.LevelRules
    public final int[] getLevelThresholds() {
        // Seven ascending login-day counts, one per level; a count of 10 is at or above the first
        // three.
        return new int[]{1, 7, 10, 20, 30, 50, 90};
    }

    @Override // com.gardebex.free_diy.view.LevelRules
    public final List<Reward> getRewards(int i) {
        // Levels 2 to 7 have their own lists, each with a wand; any other value, level 1 included,
        // gets two bombs and two buckets. For example, level 4 gives 2 bombs, 2 buckets and 1
        // wand.
        switch (i) {
            case 2:
                return Arrays.asList(new RewardBombAchievement(2), new WandRewardItem(1));
            case 3:
                return Arrays.asList(new RewardBombAchievement(3), new WandRewardItem(1));
            case 4:
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2), new WandRewardItem(1));
            case 5:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(1));
            case 6:
                return Arrays.asList(new RewardBombAchievement(3), new AchieveRewardBucketItem(3), new WandRewardItem(2));
            case 7:
                return Arrays.asList(new RewardBombAchievement(4), new AchieveRewardBucketItem(4), new WandRewardItem(3));
            default:
                return Arrays.asList(new RewardBombAchievement(2), new AchieveRewardBucketItem(2));
        }
    }
}
