/*
 * Tracks achievement badges for a screen. loadAchieveData stores fresh badge records through
 * DataBaseManager and copies each record's level and count into the matching callback in
 * achieveList. The three count methods then read the badge lists behind the two lazy providers,
 * resolving them again on every call, and add up levels or badges not shown gray.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.lock_new.base.LockFunctionManager;

import java.util.ArrayList;
import java.util.Map;

import org.reactivestreams.Subscription;

import dagger.Lazy;

public final class AchieveGrowthTracker {
    /**
     * Must be set before loadAchieveData, which iterates it without a null check.
     */
    public ArrayList<BadgeCallback> achieveList;
    public Lazy<AchievementSource> artworkList;
    public Lazy<ChallengeBadgeGroup> templateList;
    public Subscription achieveStats;
    public LockFunctionManager lockManager;


    /**
     * Returns 0 when the map holds no "achieve_growth_artist" record; otherwise returns the stored
     * count, narrowed to int by the cast.
     */
    public static int getGrowthArtistBadgeCount() {
        AchieveBadge achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_artist");
        if (achieveBadge != null) {
            return (int) achieveBadge.getBadgeCount();
        }
        return 0;
    }

    public final void loadAchieveData(ArrayList achieveBadges) {
        // The store is initialised first, so the map read next already reflects the badges passed
        // in.
        DataBaseManager.getInstance().initAchieveData(achieveBadges);
        Map<String, AchieveBadge> localAchieves = DataBaseManager.getInstance().getAchieveBadgeMaps();

        for (BadgeCallback callBack : achieveList) {
            AchieveBadge achieveBadge = localAchieves.get(callBack.getBadgeId());
            if (achieveBadge != null) {
                callBack.badgeCurrentLevel = achieveBadge.getCurrentLevel();
                callBack.badgeCount = achieveBadge.getBadgeCount();
            } else {
                // A callback with no stored record is reset to zero rather than keeping values
                // from an earlier load.
                callBack.badgeCount = 0;
                callBack.badgeCurrentLevel = 0;
            }

            // Assigned in both branches, so a missing record leaves the task's badge null.
            callBack.getTask().badge = achieveBadge;
        }
    }


    // 成长徽章的总等级数加上挑战徽章的数量
    public final int getTotalCount() {
        int total = 0;

        // The raw-type double cast only relabels the list; no element's type is checked until it
        // is read.
        ArrayList<BadgeCallback> artworkBadges = (ArrayList<BadgeCallback>) (ArrayList) artworkList.get().getBadges();
        for (BadgeCallback badge : artworkBadges) {
            // Only GrowthBadge entries add their total levels; growth badges with totals 3 and 5
            // plus 4 template items give 3 + 5 + 4 = 12.
            if (badge instanceof GrowthBadge) {
                total += ((GrowthBadge)badge).badgeTotalLevel;
            }
        }

        ArrayList<BadgeCallback> templateBadges = (ArrayList<BadgeCallback>) (ArrayList) templateList.get().getItems();
        total += templateBadges.size();

        return total;
    }

    // 所有徽章中未完成的数量
    public final int getUnfinishedCount() {
        int unfinished = 0;
        ArrayList<BadgeCallback> artworkBadges = (ArrayList<BadgeCallback>) (ArrayList) artworkList.get().getBadges();
        for (BadgeCallback badge : artworkBadges) {
            // Counts each badge in both lists whose isShowGray() returns false.
            if (!badge.isShowGray()) {
                unfinished++;
            }
        }

        ArrayList<BadgeCallback> templateBadges = (ArrayList<BadgeCallback>) (ArrayList) templateList.get().getItems();
        for (BadgeCallback badge : templateBadges) {
            if (!badge.isShowGray()) {
                unfinished++;
            }
        }
        return unfinished;
    }

    // 成长徽章的当前等级之和，加上未完成的挑战徽章数量
    public final int getProgressSum() {
        int progressSum = 0;

        ArrayList<BadgeCallback> artworkBadges = (ArrayList<BadgeCallback>) (ArrayList) artworkList.get().getBadges();
        for (BadgeCallback badge : artworkBadges) {
            // Unlike getTotalCount, every artwork badge adds its current level here, not only
            // GrowthBadge ones; levels 2 and 1 plus two template items not shown gray give 5.
            progressSum += badge.badgeCurrentLevel;
        }

        ArrayList<BadgeCallback> templateBadges = (ArrayList<BadgeCallback>) (ArrayList) templateList.get().getItems();
        for (BadgeCallback badge : templateBadges) {
            if (!badge.isShowGray()) {
                progressSum++;
            }
        }
        return progressSum;
    }

}
