package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.fragment.PremiumStoreFragment;

/**
 * The store page's lucky wheel entry: opens the wheel dialog; its closing refreshes the page's
 * tool counts (as the Compose premium page's GameWheelAction opens the same dialog).
 */
public final class WheelClickListener implements View.OnClickListener {
    public final PremiumStoreFragment fragment;
    public final FragmentActivity activity;

    public WheelClickListener(PremiumStoreFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MaterialDialog dialog = DailyBonusActivity.showWheelLuckyDialog(activity, fragment.lockFunctionManager);
        if (dialog != null) {
            dialog.setOnDismissListener(d -> fragment.refreshToolCounts());
        }
    }
}
