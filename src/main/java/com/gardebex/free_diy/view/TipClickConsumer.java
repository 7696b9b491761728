package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.TownActivity;

/**
 * Click on the town screen's hint button: forwards to TownActivity's handler. kind is kept as the screen passes it.
 */
public final class TipClickConsumer implements View.OnClickListener {
    public final TownActivity activity;
    public final int kind;

    public TipClickConsumer(TownActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TownActivity.forwardTipClick(activity, view);
    }
}
