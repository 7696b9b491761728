/*
 * Holds the shared state and logic for one achievement badge: the bound IBadge, its persisted
 * AchieveBadge record and the rewards last shown. The record is loaded lazily from
 * DataBaseManager's cached badge map by assetAchieve, or created by growthBadgeProcess when
 * progress first arrives. Both look up mBadge's id, so bindBadge has to run first. Finished levels
 * live in the record's finish-time map, keyed by a millisecond timestamp string, with -1 for
 * unclaimed and 0 for claimed; readers treat the nth entry visited as level n.
 */
package com.melritor.badges.processor;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;

import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.MyApp;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.base.AchieveBadgeMigrateHelper;
import com.melritor.badges.reward.AchieveBombReward;
import com.melritor.badges.reward.AchieveBucketReward;
import com.melritor.badges.reward.AchieveCoinReward;
import com.melritor.badges.reward.AchieveWandReward;
import com.melritor.badges.reward.IAchieveReward;
import com.melritor.common.AnalyticsManager1;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.databinding.AchieveRewardItemToolLayoutBinding;
import com.melritor.databinding.AchieveRewardResultToastBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class IBaseBadgeProcessor implements IBadgeProcessor {

    /**
     * Set by bindBadge; its id is the key for every record lookup and creation.
     */
    public IBadge mBadge;
    /**
     * Filled by showBadgeReward; claimedReward grants exactly this list and does nothing while it
     * is null or empty.
     */
    public List<IAchieveReward> rewardData;
    /**
     * Cached persisted record; stays null until it is loaded, created, built or reset.
     */
    public AchieveBadge achieveBadge;

    /**
     * Count thresholds per level: index 0 holds level 1, as getLevelCount maps level n to index
     * n-1.
     */
    public abstract int[] getBadgeLevels();

    @Override
    public String getFinishedTimeByLevel(int level) {
        assetAchieve();
        // Counts map entries from 1 and formats the timestamp key of the level-th entry as
        // yyyy.MM.dd. With no record, or fewer entries than level, it returns the literal text
        // "null".
        int tempLevel = 1;
        if (achieveBadge != null) {
            for (Map.Entry<String, Integer> entry : achieveBadge.getFinishTimeWithClaimMap().entrySet()) {
                if (tempLevel == level) {
                    Date date = new Date(Long.parseLong(entry.getKey()));
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                    return sdf.format(date);
                }
                tempLevel++;
            }
        }
        return "null";
    }

    @Override
    public int getLevelCount(int level) {
        int[] levels = getBadgeLevels();
        // Turns the 1-based level into an index and clamps it. For example, with 3 thresholds
        // level 5 gives the last threshold and level 0 the first.
        level--;
        if (level >= levels.length) {
            return levels[levels.length - 1];
        }

        if (level < 0) {
            return levels[0];
        }
        return levels[level];
    }

    @Override
    public boolean hasClaimed() {
        assetAchieve();
        if (achieveBadge == null) {
            //achieveBadge为空则返回true
            return true;
        }
        for (Map.Entry<String, Integer> entry : achieveBadge.getFinishTimeWithClaimMap().entrySet()) {
            if (entry.getValue() == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Loads only while achieveBadge is null, so a record set by resetAchieveBadge,
     * growthBadgeProcess or getAchieveBadge is kept.
     */
    public final void assetAchieve() {
        if (achieveBadge == null) {
            achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(mBadge.getBadgeId());
        }
    }

    /**
     * int是level等级，long是finished时间，boolean是是否claim
     */
    @Override
    public Map<Integer, Pair<Long, Boolean>> getLevelTimeClimMap() {
        Map<Integer, Pair<Long, Boolean>> levelMainMap = new HashMap<>();
        assetAchieve();
        if (achieveBadge != null) {
            int tempLevel = 1;
            for (Map.Entry<String, Integer> entry : achieveBadge.getFinishTimeWithClaimMap().entrySet()) {
                int claimStatus = entry.getValue();
                // Statuses -1 and 0 go under their level number, with true meaning claimed. Any
                // other status is stored under Integer.MAX_VALUE with false, and each later such
                // entry replaces the one before it there.
                if (claimStatus == -1 || claimStatus == 0) {
                    levelMainMap.put(tempLevel, new Pair<>(Long.parseLong(entry.getKey()), claimStatus == 0));
                } else {
                    levelMainMap.put(Integer.MAX_VALUE, new Pair<>(Long.parseLong(entry.getKey()), false));
                }
                //用于等级标识
                tempLevel++;
            }
        }
        return levelMainMap;
    }

    @Override
    public void showBadgeReward(AchieveRewardItemToolLayoutBinding rewardItemLayoutBinding, int level) {
        rewardData = getBadgeRewards(level);
        bindRewardData(rewardItemLayoutBinding, rewardData);
        // The reward list is also stored as the root view's tag, so it stays attached to that row
        // view.
        rewardItemLayoutBinding.getRoot().setTag(rewardData);
    }

    public static void bindRewardData(AchieveRewardItemToolLayoutBinding rewardItemLayoutBinding, List<IAchieveReward> temRewardData) {
        ViewGroup viewParent = rewardItemLayoutBinding.getRoot();
        int childIndex = 0;
        // Pairs child FrameLayouts with rewards in order and stops when either runs out. Each
        // child must hold an ImageView at index 0 and a TextView at index 1. Children past the
        // reward count are left with whatever visibility they already had.
        for (int i = 0; i < viewParent.getChildCount() && childIndex < temRewardData.size(); i++, childIndex++) {
            IAchieveReward iAchieveReward = temRewardData.get(childIndex);
            FrameLayout frameLayout = (FrameLayout) viewParent.getChildAt(i);
            ImageView rewardImg = (ImageView) frameLayout.getChildAt(0);
            TextView rewardText = (TextView) frameLayout.getChildAt(1);

            frameLayout.setVisibility(View.VISIBLE);
            rewardImg.setImageResource(iAchieveReward.getRewardResId());
            rewardText.setText(String.valueOf(iAchieveReward.count));
            // With exactly two rewards, the second one gets a 20dp left margin.
            if (childIndex == 1 && temRewardData.size() == 2) {
                //只有两个的时候，两个中心位置居中
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
                params.leftMargin = UiUtils.INSTANCE.dp2px(MyApp.getContext(), 20);
            }
        }
    }

    /**
     * 领取奖励，可双倍领取
     */
    @Override
    public void claimedReward(int currentLevel, boolean doubleReward) {
        if (rewardData == null || rewardData.size() <= 0) {
            return;
        }
        int bombCount = 0;
        int bucketCount = 0;
        int magicWandCount = 0;
        // Sorts rewards by type. A later reward of the same type overwrites the earlier count
        // rather than adding to it, and any type other than bomb or bucket is counted as wand.
        for (IAchieveReward reward : rewardData) {
            if (reward instanceof AchieveBombReward) {
                bombCount = AchieveBombReward.class.cast(reward).count;
            } else if (reward instanceof AchieveBucketReward) {
                bucketCount = AchieveBucketReward.class.cast(reward).count;
            } else {
                magicWandCount = reward.count;
            }
        }
        if (doubleReward) {
            // For example, 2 bombs and 1 bucket become 4 and 2.
            bombCount *= 2;
            bucketCount *= 2;
            magicWandCount *= 2;
        }
        // The toast is shown before toolPlus adds the tools; the coin count passed is 0.
        showDoubleRewardResult(bombCount, bucketCount, magicWandCount, 0);
        DataBaseManager.getInstance().toolPlus(bombCount, bucketCount, magicWandCount);
        assetAchieve();
        //修改完成等级对应的状态为0（已领取）
        Iterator<Map.Entry<String, Integer>> iterator = achieveBadge.getFinishTimeWithClaimMap().entrySet().iterator();
        int tempLevel = 1;
        while (iterator.hasNext()) {
            if (currentLevel == tempLevel) {
                iterator.next().setValue(0);
                DataBaseManager.getInstance().saveAchieveBadge(achieveBadge);
                break;
            }
            tempLevel++;
            iterator.next();
        }
        // The claim event is posted whether or not a matching level was found.
        EventBusManager.Companion.getInstance().post("task_achieve_claim");
    }

    public static void showDoubleRewardResult(int bombCount, int bucketCount, int magicWandCount, int coinCount) {
        // Builds a list holding only the non-zero counts, in bomb, bucket, wand, coin order. It
        // binds them into an inflated layout and shows it as a short toast centred 72dp above the
        // bottom.
        AchieveRewardResultToastBinding rewardResultBinding = AchieveRewardResultToastBinding.inflate(LayoutInflater.from(MyApp.getContext()));
        AchieveRewardItemToolLayoutBinding rewardItemToolLayoutBinding = rewardResultBinding.rewardItemToolLayout;

        List<IAchieveReward> rewardData = new ArrayList<>();
        if (bombCount != 0) {
            rewardData.add(new AchieveBombReward(bombCount));
        }
        if (bucketCount != 0) {
            rewardData.add(new AchieveBucketReward(bucketCount));
        }
        if (magicWandCount != 0) {
            rewardData.add(new AchieveWandReward(magicWandCount));
        }
        if (coinCount != 0) {
            rewardData.add(new AchieveCoinReward(coinCount));
        }

        bindRewardData(rewardItemToolLayoutBinding, rewardData);
        Toast toast = new Toast(MyApp.getContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, UiUtils.INSTANCE.dp2px(MyApp.getContext(), 72));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(rewardResultBinding.getRoot());
        toast.show();
    }

    public abstract List<IAchieveReward> getBadgeRewards(int level);

    /**
     * Adds achieveCount to the stored total. If no record exists, it creates and caches an empty
     * one. It then adds one unclaimed entry for each newly reached level and saves.
     */
    public void growthBadgeProcess(int achieveCount) {
        if (achieveBadge == null) {
            achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(mBadge.getBadgeId());
        }
        if (achieveBadge == null) {
            achieveBadge = new AchieveBadge();
            achieveBadge.setAchieveId(mBadge.getBadgeId());
            achieveBadge.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
            // An empty JSON object means the record starts with no finished levels.
            achieveBadge.setFinishTimeWithClaimJson("{}");
            // Putting the new record into the shared map lets assetAchieve in other processors for
            // the same id find it.
            DataBaseManager.getInstance().getAchieveBadgeMaps().put(achieveBadge.getAchieveId(), achieveBadge);
        }

        Map<String, Integer> finishTimeMap = achieveBadge.getFinishTimeWithClaimMap();
        achieveBadge.setBadgeCount(achieveBadge.getBadgeCount() + achieveCount);
        mBadge.setBadgeCount(achieveBadge.getBadgeCount());
        int dataBaseLevels = AchieveBadgeMigrateHelper.getLevel(achieveBadge.getBadgeCount(), getBadgeLevels());
        if (dataBaseLevels > achieveBadge.getCurrentLevel()) {
            int preLevel = achieveBadge.getCurrentLevel();
            // For example, going from level 1 to a total that reaches level 3 gives level = 2. Two
            // entries are added, and the dialog level is set to 2 and then 3.
            int level = dataBaseLevels - preLevel;
            AnalyticsManager1.badge_type(achieveBadge.getAchieveId() + "_" + dataBaseLevels);
            achieveBadge.setCurrentLevel(dataBaseLevels);
            mBadge.setBadgeCurrentLevel(dataBaseLevels);
            for (int i = 1; i <= level; i++) {
                //每个新等级的完成时间错开1毫秒，保证key不重复
                finishTimeMap.put(String.valueOf(System.currentTimeMillis() + (i - 1)), -1);
                achieveBadge.setDialogPopWithLevel(preLevel + i);
            }
        }
        // Saved on every call, even when no level was gained, so the new total is kept.
        DataBaseManager.getInstance().saveAchieveBadge(achieveBadge);
    }

    @Override
    public void resetAchieveBadge(AchieveBadge achieveBadge) {
        // Replaces the cached record; assetAchieve will not reload while it is non-null.
        this.achieveBadge = achieveBadge;
    }

    @Override
    public void bindBadge(IBadge iBadge) {
        // Must be called before any method that reads mBadge's id.
        this.mBadge = iBadge;
    }
}
