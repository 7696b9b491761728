package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import com.melritor.tools.CreateReward;
import com.melritor.ui.activity.NewColorActivity;

/**
 * The DIY progress reward dialog has closed: its tools were granted before it showed, so the tool
 * counts are shown anew, and the navigation bar is hidden again.
 */
public final class DiyFirstRewardDismissListener implements DialogInterface.OnDismissListener {
    public final NewColorActivity activity;
    public final CreateReward reward;

    public DiyFirstRewardDismissListener(NewColorActivity activity, CreateReward reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.refreshToolCounts();
        ComposeDialogUtilsKt.hideNavigationBar(activity);
    }
}
