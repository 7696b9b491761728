/*
 * Grants the reward for an ad offer once the ad has been watched in full. It reads the
 * ClickableTag stored on the tapped view, logs an analytics event whose name depends on VIP
 * status, then either credits coins or shows the result dialog.
 */
package com.melritor.ui.fragment;

import android.view.View;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.dialog.PremiumBuyResultDialog;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.Logger;
import com.gardebex.free_diy.view.AnalyticsEvents;

public final class ToolAdRewardListener extends RewardAdListenerAdapter {

    public final PremiumStoreFragment fragment;
    public final View view;

    public ToolAdRewardListener(PremiumStoreFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onAdFinishWatched() {
        // A view without a ClickableTag tag yields no reward.
        Object tag = view.getTag();
        if (!(tag instanceof PremiumStoreFragment.ClickableTag)) {
            return;
        }

        PremiumStoreFragment.ClickableTag clickableTag = (PremiumStoreFragment.ClickableTag) tag;
        if (MyApp.isUserVip()) {
            AnalyticsEvents.logEventValue("tools_purchase_x2", clickableTag.id);
        } else {
            AnalyticsEvents.logEventValue("tools_purchase", clickableTag.id);
        }

        String unlock_pid = clickableTag.id;
        int count = clickableTag.count;
        Logger.log("devlog", "onAdToolClick unlock = " + unlock_pid + " count = " + count);
        // The coin ad adds its count, 10 as set in initData, to the coin total and refreshes the
        // shown counts; every other id opens the result dialog with that id.
        if (unlock_pid.equals("coin_ad")) {
            DataBaseManager.getInstance().buyPackageImg(count);
            AnalyticsEvents.logEventValue("ad_done_total", "10coin_store");
            fragment.refreshToolCounts();
        } else {
            PremiumBuyResultDialog.newInstance(unlock_pid).show(fragment.getChildFragmentManager(), "PremiumBuyResultDialog");
        }
    }
}
