/*
 * Declares the per-badge operations: level thresholds, finish dates, claim state, reward display
 * and claiming, building or replacing the stored AchieveBadge, and binding the IBadge. Task-event
 * hooks are inherited from IBadgeTaskProcessor.
 */
package com.melritor.badges.processor;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.badges.badge.IBadge;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.databinding.AchieveRewardItemToolLayoutBinding;

import java.util.Map;

public interface IBadgeProcessor extends IBadgeTaskProcessor {
    void claimedReward(int currentLevel, boolean doubleReward);

    boolean hasClaimed();

    int getLevelCount(int level);

    String getFinishedTimeByLevel(int level);

    Map<Integer, Pair<Long, Boolean>> getLevelTimeClimMap();

    void showBadgeReward(AchieveRewardItemToolLayoutBinding rewardItemLayoutBinding, int level);

    AchieveBadge getAchieveBadge(Map<String, Integer> finishedData, String dataBaseName, ObjectMapper objectMapper);

    void resetAchieveBadge(AchieveBadge achieveBadge);

    void bindBadge(IBadge iBadge);
}
