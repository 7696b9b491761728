/*
 * Click handler that ignores the clicked view. On every click it asks the captured MineOldFragment
 * to open its premium-or-reward flow for the captured activity.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.fragment.MineOldFragment;

public final class MineOldClickListener implements View.OnClickListener {
    public final MineOldFragment fragment;
    public final FragmentActivity activity;

    public MineOldClickListener(MineOldFragment mineOldFragment, FragmentActivity fragmentActivity) {
        this.fragment = mineOldFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openPremiumOrReward(this.activity);
    }
}
