/*
 * Handles artwork item clicks for two screens, chosen by kind: 0 casts activity to
 * BonusDetailActivity, and any other value casts it to ExploreTopActivity. Each branch logs
 * analytics events and writes tracking strings into the activity's cache map. It then passes the
 * click, with that cache, to MainActivity.GlobalItemClickHandler.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.bean.RewardBean;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.kt_activity.MainActivity;

public final class AnalyticsClickListener implements ArtWorkItemClickListener {
    /**
     * Selects the branch in onItemClick, so it must match the real class of activity or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    public final BaseVbActivity activity;

    public AnalyticsClickListener(BaseVbActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onItemClick(String itemName, RecyclerView.Adapter adapter, int position, boolean unlocked) {
        switch (this.kind) {
            case 0:
                BonusDetailActivity bonusDetailActivity = (BonusDetailActivity) this.activity;
                // With no cache the events are skipped, but the null cache is still passed to the
                // global handler below.
                if (bonusDetailActivity.extrasCache != null) {
                    Object object = bonusDetailActivity.extrasCache.get("bonus_imgs");
                    if (object instanceof RewardBean) {
                        RewardBean rewardBean = (RewardBean) object;
                        Analytics.trackBonusDetailEvent("analytics_bo21", itemName, rewardBean.name);
                        // Runs only when the cached "bonus_imgs" value is a RewardBean; the item
                        // name and reward name are stored joined by "#" for later events to read.
                        bonusDetailActivity.extrasCache.put("analytics_bo23_f", ContextUtils.joinWithSeparator(itemName, "#").append(rewardBean.name).toString());
                        Analytics.trackBonusDetailEvent("analytics_bo23", null, null);
                    }
                }
                MainActivity.GlobalItemClickHandler.onGlobalItemClick(itemName, bonusDetailActivity.extrasCache, adapter, position, unlocked);
                // The bonus branch returns false whatever the global handler does.
                return false;
            default:
                ExploreSubActivity exploreTopActivity2 = (ExploreTopActivity) this.activity;
                // getClass() throws NullPointerException here if the cast activity is null.
                exploreTopActivity2.getClass();
                // Positions 0 to 2 are the top three entries, which get an extra event and their
                // own cache key.
                if (position == 0 || position == 1 || position == 2) {
                    Analytics.trackTopEvent(-1, "analytics_to2_1", null);
                    exploreTopActivity2.cache.put("analytics_to3_1", itemName);
                }
                // Rank is one-based: position 4 gives rank 5, cached as "name#5".
                int rank = position + 1;
                Analytics.trackTopEvent(rank, "analytics_to4", itemName);
                exploreTopActivity2.cache.put("analytics_to5", itemName + "#" + rank);
                // Locked items are also recorded under "analytics_ad3".
                if (!unlocked) {
                    exploreTopActivity2.cache.put("analytics_ad3", itemName);
                }
                return MainActivity.GlobalItemClickHandler.onGlobalItemClick(itemName, exploreTopActivity2.cache, adapter, position, unlocked);
        }
    }
}
