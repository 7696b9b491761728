package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gardebex.ad_common.CommonAdUmManager;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;

/**
 * Click on MineFragment's coin entry: opens the store on its coin page (as the tool store entry
 * of the old mine page does); with ads enabled the store is not opened.
 */
public final class CoinClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public CoinClickListener(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (activity == null || CommonAdUmManager.Companion.getInstance().getUmAndUiService().isAdEnabled2()) {
            return;
        }
        Analytics.logEvent("mywork_enter_store", "coin");
        PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
        bundle.fromMineCoin = true;
        bundle.startActivity(activity);
    }
}
