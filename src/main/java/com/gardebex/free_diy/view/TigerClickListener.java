package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.fragment.PremiumStoreFragment;

/**
 * The store page's tiger (lucky slot) entry: opens the tiger dialog, and the reward it picks is
 * shown in the reward dialog, whose closing refreshes the page's tool counts (as the Compose
 * premium page's GameLotteryAction does for its view model).
 */
public final class TigerClickListener implements View.OnClickListener {
    public final PremiumStoreFragment fragment;
    public final FragmentActivity activity;

    public TigerClickListener(PremiumStoreFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DailyBonusActivity.showTigerLuckyDialog(activity, fragment.lockFunctionManager,
                task -> DailyBonusActivity.showRewardDialog(task, dialog -> fragment.refreshToolCounts()));
    }
}
