package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.task.subtask.common.ITask;

/**
 * Dismiss listener of the daily reward dialog (DailyBonusActivity.showRewardDialog): the reward
 * releases its animations once the dialog closes (ITask.clear), then the caller's listener is told.
 */
public final class RewardDismissListener implements DialogInterface.OnDismissListener {
    public final ITask reward;
    public final DialogInterface.OnDismissListener listener;
    public final MaterialDialog dialog;

    public RewardDismissListener(ITask reward, DialogInterface.OnDismissListener listener, MaterialDialog dialog) {
        this.reward = reward;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.reward.clear();
        this.listener.onDismiss(this.dialog);
    }
}
