package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.fragment.MineOldFragment;

/**
 * Click on the old mine page's tool row: the tool-watch dialog with ads, else the store.
 */
public final class MineOldClickHandler implements View.OnClickListener {
    public final int kind;
    public final MineOldFragment fragment;
    public final FragmentActivity activity;

    public MineOldClickHandler(int kind, MineOldFragment fragment, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPremiumOrReward(activity);
    }
}
