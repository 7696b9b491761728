/*
 * Reward-pick listener that passes the chosen task to DailyBonusActivity.showRewardDialog,
 * together with a new PremiumDismissListener built on the same PremiumViewModel for each
 * selection.
 */
package com.gardebex.free_diy.view;

import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.viewModel.PremiumViewModel;

public final class DailyBonusTaskListener implements DailyBonusActivity.RewardPickListener {
    public final PremiumViewModel viewModel;

    public DailyBonusTaskListener(PremiumViewModel premiumViewModel) {
        this.viewModel = premiumViewModel;
    }

    @Override
    public final void onRewardSelected(ITask iTask) {
        DailyBonusActivity.showRewardDialog(iTask, new PremiumDismissListener(this.viewModel));
    }
}
