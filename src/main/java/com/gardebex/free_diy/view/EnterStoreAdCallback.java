package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.MineFragment;

/**
 * Run by the ad manager when it takes MineFragment's store click: opens the store as
 * onEnterStore does without ads.
 */
public final class EnterStoreAdCallback implements View.OnClickListener {
    public final int kind;
    public final MineFragment fragment;
    public final FragmentActivity activity;

    public EnterStoreAdCallback(int kind, MineFragment fragment, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("mywork_enter_store", "tool");
        PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
        bundle.fromMineCoin = true;
        bundle.startActivity(activity);
    }
}
