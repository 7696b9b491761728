/*
 * Handles the collect button of a reward dialog. It resets a reward counter for low categories,
 * logs the click, and shows the default reward dialog through the fragment's lock manager, handing
 * an AdWatchedCallback the state captured here.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.ui.fragment.AdWatchedCallback;
import com.melritor.ui.fragment.BaseAllCategoryFragment;

public final class RewardClickListener implements View.OnClickListener {
    public final BaseAllCategoryFragment fragment;
    public final int category;
    public final MaterialDialog localCollectDialog;
    public final String type;
    public final RecyclerView.Adapter adapter;
    public final int currentCategoryTips;

    public RewardClickListener(BaseAllCategoryFragment fragment, int category, MaterialDialog localCollectDialog, String type, RecyclerView.Adapter adapter, int currentCategoryTips) {
        this.fragment = fragment;
        this.category = category;
        this.localCollectDialog = localCollectDialog;
        this.type = type;
        this.adapter = adapter;
        this.currentCategoryTips = currentCategoryTips;
    }

    @Override
    public final void onClick(View v) {
        // Only categories 4 and below reset "reward_count" in the fragment's extras to 0; higher
        // categories keep their count.
        if (category <= 4) {
            fragment.extras.put("reward_count", 0);
        }

        AnalyticsEvents.logEventValue("home_challenge_ad_click", "collect");

        // category is not passed on; the callback receives the fragment, dialog, type, adapter and
        // tips captured at construction.
        LockRewardHelperKt.showDefaultRewardDialog(fragment.lockManager, new AdWatchedCallback(fragment, localCollectDialog, type, adapter, currentCategoryTips));
    }
}
