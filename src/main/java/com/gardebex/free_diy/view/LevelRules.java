/*
 * Tracks badge progress and pays out level rewards. updateProgress increments the stored badge
 * count and compares it with the subclass's getLevelThresholds, adding an unclaimed entry for each
 * newly reached level. claimReward pays the rewards, shows them in a toast, and marks one level's
 * entry claimed. getClaimStates and isAllFinished read the entries back. A level's number is the
 * entry's position when iterating the finish map. The lifecycle callbacks are empty, so subclasses
 * override only the ones they need.
 */
package com.gardebex.free_diy.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.ObjectMapper;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.databinding.AchieveRewardItemToolLayoutBinding;
import com.melritor.databinding.AchieveRewardResultToastBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for badge level rules. badge is loaded lazily by progress.getBadgeId(). Its finish map holds one
 * entry per reached level: -1 means unclaimed and 0 means claimed.
 */
public abstract class LevelRules implements BadgeRewardListener {
    public AchieveBadge badge;
    /**
     * Supplies the badge id. updateProgress writes badgeCount and badgeCurrentLevel back into it.
     */
    public BadgeCallback progress;
    /**
     * Read by claimReward. When it is null or empty, claimReward does nothing.
     */
    public List<Reward> rewards;

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onProgress(long diff) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onReset() {
    }

    /**
     * Unlike updateProgress, this never creates a record, so badge can stay null.
     */
    public final void loadBadge() {
        if (this.badge == null) {
            this.badge = (AchieveBadge) DataBaseManager.getInstance().getAchieveBadgeMaps().get(this.progress.getBadgeId());
        }
    }

    public abstract List<Reward> getRewards(int i);

    /**
     * The badge record to migrate for this badge from the finished-count map, or null when there
     * is nothing to record.
     */
    public abstract AchieveBadge createBadge(HashMap map, String dataBaseName, ObjectMapper mapper);

    /**
     * Consumed by updateProgress through Analytics.countReachedThresholds. The result is compared
     * with the badge's current level number.
     */
    public abstract int[] getLevelThresholds();

    /**
     * For each reward kind, the last matching reward's count wins; counts are not summed. With z
     * set, all three counts are doubled. Example: [bomb 2, bucket 1] with z true gives bomb 4,
     * bucket 2, wand 0. The toast lists only the non-zero kinds, and toolPlus adds all three
     * counts.
     */
    public final void claimReward(int index, boolean z) {
        List<Reward> list = this.rewards;
        if (list != null && list.size() > 0) {
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            for (Reward reward : this.rewards) {
                if (reward instanceof RewardBombAchievement) {
                    i = reward.count;
                } else if (reward instanceof AchieveRewardBucketItem) {
                    i2 = reward.count;
                } else {
                    // Every reward that is neither a bomb nor a bucket is counted as a wand.
                    i3 = reward.count;
                }
            }
            if (z) {
                i *= 2;
                i2 *= 2;
                i3 *= 2;
            }
            AchieveRewardResultToastBinding inflate = AchieveRewardResultToastBinding.inflate(LayoutInflater.from(PremiumState.getContext()));
            AchieveRewardItemToolLayoutBinding achieveRewardItemToolLayoutBinding = inflate.rewardItemToolLayout;
            ArrayList<Reward> arrayList = new ArrayList<>();
            if (i != 0) {
                arrayList.add(new RewardBombAchievement(i));
            }
            if (i2 != 0) {
                arrayList.add(new AchieveRewardBucketItem(i2));
            }
            if (i3 != 0) {
                arrayList.add(new WandRewardItem(i3));
            }
            fillRewardViews(achieveRewardItemToolLayoutBinding, arrayList);
            Toast toast = new Toast(PremiumState.getContext());
            // The toast is offset 72 dp converted to pixels, rounded to the nearest pixel.
            toast.setGravity(81, 0, (int) (72.0f * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f));
            toast.setDuration(0);
            toast.setView(inflate.rootView);
            toast.show();
            // The tools are credited before the level entry is looked up, so they are added even
            // when no entry matches index.
            DataBaseManager.getInstance().toolPlus(i, i2, i3);
            loadBadge();
            // Mark the entry of the claimed level (1-based) as claimed
            int i4 = 1;
            // The badge is saved only when an entry matches. An index of 0, or one past the number
            // of entries, changes and saves nothing.
            for (Map.Entry<String, Integer> entry : this.badge.getFinishTimeWithClaimMap().entrySet()) {
                if (index == i4) {
                    entry.setValue(0);
                    DataBaseManager.getInstance().saveAchieveBadge(this.badge);
                    break;
                }
                i4++;
            }
            Object instance = EventBusManager.getInstance();
            EventBusManager.getInstance().post("task_achieve_claim");
        }
    }

    /**
     * Puts one reward into each child FrameLayout in order. Each child must hold an ImageView at
     * index 0 and a TextView at index 1. Rewards beyond the number of children are dropped.
     * Children with no reward keep their previous state.
     */
    public static void fillRewardViews(AchieveRewardItemToolLayoutBinding achieveRewardItemToolLayoutBinding, List<Reward> list) {
        ViewGroup viewGroup = achieveRewardItemToolLayoutBinding.rootView;
        int i = 0;
        for (int i2 = 0; i2 < viewGroup.getChildCount() && i < list.size(); i2++) {
            Reward reward = list.get(i);
            FrameLayout frameLayout2 = (FrameLayout) viewGroup.getChildAt(i2);
            ImageView imageView = (ImageView) frameLayout2.getChildAt(0);
            TextView textView = (TextView) frameLayout2.getChildAt(1);
            frameLayout2.setVisibility(View.VISIBLE);
            imageView.setImageResource(reward.getIconResId());
            textView.setText(String.valueOf(reward.count));
            // With exactly two rewards, the second slot gets a 20 dp left margin.
            if (i == 1 && list.size() == 2) {
                ((LinearLayout.LayoutParams) frameLayout2.getLayoutParams()).leftMargin = (int) (20.0f * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
            }
            i++;
        }
    }

    /**
     * Maps each level number, starting at 1, to a pair of the entry key parsed as a long and
     * whether the entry is claimed. Example: {"t1": 0, "t2": -1} gives {1: (t1, true), 2: (t2,
     * false)}. Values other than -1 and 0 all go under Integer.MAX_VALUE, so only the last of them
     * survives, while numbering still advances past them. A key that does not parse as a long
     * throws NumberFormatException.
     */
    public final HashMap getClaimStates() {
        HashMap hashMap = new HashMap();
        loadBadge();
        if (this.badge != null) {
            int i = 1;
            for (Map.Entry<String, Integer> entry : this.badge.getFinishTimeWithClaimMap().entrySet()) {
                if (entry.getValue().intValue() == -1 || entry.getValue().intValue() == 0) {
                    hashMap.put(Integer.valueOf(i), new Pair(Long.parseLong(entry.getKey()), Boolean.valueOf(entry.getValue().intValue() == 0)));
                } else {
                    hashMap.put(Integer.MAX_VALUE, new Pair(Long.parseLong(entry.getKey()), false));
                }
                i++;
            }
        }
        return hashMap;
    }

    public final void updateProgress() {
        if (this.badge == null) {
            // When no stored record exists, a new one is created with an empty JSON map and added
            // to the shared map before being saved below.
            this.badge = (AchieveBadge) DataBaseManager.getInstance().getAchieveBadgeMaps().get(this.progress.getBadgeId());
            if (this.badge == null) {
                AchieveBadge achieveBadge = new AchieveBadge();
                this.badge = achieveBadge;
                achieveBadge.setAchieveId(this.progress.getBadgeId());
                this.badge.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                this.badge.setFinishTimeWithClaimJson("{}");
                DataBaseManager.getInstance().getAchieveBadgeMaps().put(this.badge.getAchieveId(), this.badge);
            }
        }
        Map<String, Integer> finishTimeWithClaimMap = this.badge.getFinishTimeWithClaimMap();
        AchieveBadge achieveBadge2 = this.badge;
        // Every call adds exactly 1 to the count and saves, even when no new level is reached.
        achieveBadge2.setBadgeCount(achieveBadge2.getBadgeCount() + 1);
        BadgeCallback bean = this.progress;
        long badgeCount = this.badge.getBadgeCount();
        bean.badgeCount = badgeCount;
        int countReachedThresholds = Analytics.countReachedThresholds(badgeCount, getLevelThresholds());
        if (countReachedThresholds > this.badge.getCurrentLevel()) {
            int currentLevel = this.badge.getCurrentLevel();
            // Example: moving from level 1 to 3 gives i = 2. The loop adds keys now and now + 1,
            // both set to -1, so the two keys cannot collide within one call. It then calls
            // setDialogPopWithLevel for levels 2 and 3. Only the highest new level is logged.
            int i = countReachedThresholds - currentLevel;
            AnalyticsEvents.logEventWithParam("badge_type", this.badge.getAchieveId() + "_" + countReachedThresholds);
            this.badge.setCurrentLevel(countReachedThresholds);
            this.progress.badgeCurrentLevel = countReachedThresholds;
            for (int i2 = 1; i2 <= i; i2++) {
                finishTimeWithClaimMap.put(String.valueOf((System.currentTimeMillis() + i2) - 1), -1);
                this.badge.setDialogPopWithLevel(currentLevel + i2);
            }
        }
        DataBaseManager.getInstance().saveAchieveBadge(this.badge);
    }

    /**
     * Returns true when there is no badge record, when the map is empty, or when no entry is -1
     * (unclaimed).
     */
    public final boolean isAllFinished() {
        loadBadge();
        AchieveBadge achieveBadge = this.badge;
        if (achieveBadge == null) {
            return true;
        }
        for (Map.Entry<String, Integer> entry : achieveBadge.getFinishTimeWithClaimMap().entrySet()) {
            if (entry.getValue().intValue() == -1) {
                return false;
            }
        }
        return true;
    }
}
