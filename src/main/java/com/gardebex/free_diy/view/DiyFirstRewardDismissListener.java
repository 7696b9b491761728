package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import com.melritor.tools.CreateReward;
import com.melritor.ui.activity.NewColorActivity;

/**
 * The DIY progress reward dialog has closed: its tools were granted before it showed, so the tool
 * counts are shown anew, the head's gift box shows its claimed state (the logo whose tap tells the
 * next step's percent, as on reopening), and the navigation bar is hidden again.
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
        activity.binding.head.diyGiftBox.setImageResource(DrawableIds.diy_turnplate_logo);
        activity.binding.head.diyGiftBox.setOnClickListener(new ClickActionListener4(activity, reward, activity.binding.head, 1));
        ComposeDialogUtilsKt.hideNavigationBar(activity);
    }
}
