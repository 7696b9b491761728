package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Click on MineFragment's free-coin entry of the coin row: same action as the free-coin button.
 */
public final class FreeCoinEntryClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public FreeCoinEntryClickListener(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new FreeCoinClickListener(activity, kind).onClick(view);
    }
}
