/*
 * Keeps a single-level badge that counts game results within one calendar day. The finish map's
 * last entry holds the day's record: Integer.MAX_VALUE marks it open, while 0 or -1 mark a record
 * on which a level was reached, and neither process method resets such a record.
 * colorFinishProcess adds to today's record or starts a new one, and addictedProcess zeroes an
 * open record from an earlier day. Both work on the inherited achieveBadge field, copy the count
 * to mBadge and save.
 */
package com.melritor.badges.processor.challenge;

import android.annotation.SuppressLint;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.badges.base.AchieveBadgeMigrateHelper;
import com.melritor.badges.processor.IBaseBadgeProcessor;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;
import com.melritor.common.AnalyticsManager1;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.utils.TimeUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 成瘾小达人
 */
public class AddictedProcessor extends IBaseBadgeProcessor {

    @Override
    public AchieveBadge getAchieveBadge(Map<String, Integer> categoryFinishCountMap, String dataBaseName, ObjectMapper objectMapper) {
        // Ignores the migrated counts: the badge always starts at count 0 and level 0 with one
        // open record stamped now.
        achieveBadge = new AchieveBadge();
        achieveBadge.setBadgeCount(0);
        achieveBadge.setCurrentLevel(0);
        achieveBadge.setDataBaseName(dataBaseName);
        achieveBadge.setAchieveId(mBadge.getBadgeId());
        Map<Long, Integer> categoryFinishCountWithClaimMap = new LinkedHashMap<>();
        categoryFinishCountWithClaimMap.put(System.currentTimeMillis(), Integer.MAX_VALUE);
        achieveBadge.setFinishTimeWithClaimJson(AchieveBadgeMigrateHelper.getCategoryFinishCountString(categoryFinishCountWithClaimMap, objectMapper));
        return achieveBadge;
    }

    @Override
    public void addictedProcess() {
        // Replaces whatever achieveBadge held with the stored badge; with no stored badge nothing
        // is changed or saved.
        achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(mBadge.getBadgeId());
        if(achieveBadge == null){
            return;
        }
        int currentLevel = achieveBadge.getCurrentLevel();
        // 勋章已经达到列表中的最大一级, 不再记录
        if(currentLevel >= 1){
            return;
        }
        Map<String, Integer> categoryFinishCountWithClaimMap = achieveBadge.getFinishTimeWithClaimMap();
        // index counts from 1 so that index == size picks out the last entry in iteration order,
        // the only one acted on.
        int index = 1;
        int size = categoryFinishCountWithClaimMap.size();
        for(Map.Entry<String, Integer> entry : categoryFinishCountWithClaimMap.entrySet()){
            // 最后一条记录不是当天的, 直接清零
            if(index == size && TimeUtils.diffDays(Long.parseLong(entry.getKey()), System.currentTimeMillis()) > 0){
                // 已达成等级的记录，无需再记录
                if(entry.getValue() == 0 || entry.getValue() == -1){
                    break;
                }
                // 不是同一天完成的，重新记录
                achieveBadge.setBadgeCount(0);
                // The stale record is swapped for an open one stamped now, and the loop breaks at
                // once so the changed map is not iterated further. Example: yesterday's open entry
                // with count 40 becomes count 0 and a fresh entry.
                categoryFinishCountWithClaimMap.remove(entry.getKey());
                categoryFinishCountWithClaimMap.put(String.valueOf(System.currentTimeMillis()), Integer.MAX_VALUE);
                break;
            }
            index ++;
        }
        // Runs on every call that passes the early returns, even when the map was left as it was.
        mBadge.setBadgeCount(achieveBadge.getBadgeCount());
        DataBaseManager.getInstance().saveAchieveBadge(achieveBadge);
    }

    @Override
    public List<IAchieveReward> getBadgeRewards(int level) {
        // The level is ignored; each level gives these same rewards.
        return Arrays.asList(new AchieveBombReward(5), new AchieveBucketReward(5), new AchieveWandReward(5));
    }

    /**
     * The String.format call writes the JSON text directly, so it formats in Locale.US: a default
     * locale with other digits would write JSON that the finish map cannot read.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void colorFinishProcess(String paintTableId, int category) {
        // A badge already in the field, such as one set by getAchieveBadge, is used as is; lookup
        // and creation happen only when it is null.
        if(achieveBadge == null) {
            achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(mBadge.getBadgeId());
            if(achieveBadge == null) {
                achieveBadge = new AchieveBadge();
                achieveBadge.setAchieveId(mBadge.getBadgeId());
                achieveBadge.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                achieveBadge.setFinishTimeWithClaimJson(String.format(Locale.US, "{\"%s\":%d}", System.currentTimeMillis(), Integer.MAX_VALUE));
                // Registering it in the shared map lets addictedProcess find it later.
                DataBaseManager.getInstance().getAchieveBadgeMaps().put(achieveBadge.getAchieveId(), achieveBadge);
            }
        }

        int currentLevel = achieveBadge.getCurrentLevel();
        // 勋章已经达到列表中的最大一级, 不再记录
        if(currentLevel >= 1){
            return;
        }
        // 本次游戏成功完成
        Map<String, Integer> categoryFinishCountWithClaimMap = achieveBadge.getFinishTimeWithClaimMap();
        int index = 1;
        int size = categoryFinishCountWithClaimMap.size();
        for(Map.Entry<String, Integer> entry : categoryFinishCountWithClaimMap.entrySet()){
            // 最后一条记录是当天的, 累加计数
            if(index == size && TimeUtils.diffDays(Long.parseLong(entry.getKey()), System.currentTimeMillis()) <= 0){
                // 正常的记录覆盖方式
                achieveBadge.setBadgeCount(achieveBadge.getBadgeCount() + category);
                // The category argument is added as an amount. Example: count 97 plus category 5
                // gives 102, which getLevel rates against the single threshold 100.
                int level = AchieveBadgeMigrateHelper.getLevel(achieveBadge.getBadgeCount(), getBadgeLevels());
                if(level > achieveBadge.getCurrentLevel()){
                    AnalyticsManager1.badge_type(achieveBadge.getAchieveId() + "_" + level);
                    achieveBadge.setCurrentLevel(level);
                    mBadge.setBadgeCurrentLevel(level);
                    // Marking the entry -1 keeps it from being reset on later days, and the new
                    // level makes later calls return early.
                    categoryFinishCountWithClaimMap.put(entry.getKey(), -1);
                    achieveBadge.setDialogPopWithLevel(level);
                }
                break;
            }

            // 只处理最后一条记录, 已达成等级的记录不再重置
            if(index != size || entry.getValue() == 0 || entry.getValue() == -1){
                index ++;
                continue;
            }
            // 不是同一天完成的，重新记录
            achieveBadge.setBadgeCount(1);
            categoryFinishCountWithClaimMap.remove(entry.getKey());
            categoryFinishCountWithClaimMap.put(String.valueOf(System.currentTimeMillis()), Integer.MAX_VALUE);
            break;
        }
        mBadge.setBadgeCount(achieveBadge.getBadgeCount());
        DataBaseManager.getInstance().saveAchieveBadge(achieveBadge);
    }

    @Override
    public int[] getBadgeLevels() {
        // One threshold, so the only levels are 0 and 1.
        return new int[]{100};
    }

}
