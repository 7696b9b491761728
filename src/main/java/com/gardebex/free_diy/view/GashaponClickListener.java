package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.fragment.PremiumStoreFragment;

/**
 * The store page's gashapon entry: opens the gashapon dialog; its closing refreshes the page's
 * tool counts (as the Compose premium page's GameGashaponAction does). The kind the page passes
 * (1) is kept but no other kind is known.
 */
public final class GashaponClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumStoreFragment fragment;
    public final FragmentActivity activity;

    public GashaponClickListener(int kind, PremiumStoreFragment fragment, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DailyBonusActivity.showGashaponDialog(activity, fragment.lockFunctionManager, dialog -> fragment.refreshToolCounts());
    }
}
