/*
 * Stateless singleton listener that, when a reward task is picked, shows the daily bonus reward
 * dialog with a dismiss listener that does nothing.
 */
package com.melritor.ui.compose_dialog;

import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.activity.DailyBonusActivity;

public final class DailyBonusTaskListener implements DailyBonusActivity.RewardPickListener {
    public static final DailyBonusTaskListener INSTANCE = new DailyBonusTaskListener();

    @Override
    public final void onRewardSelected(ITask t) {
        DailyBonusActivity.showRewardDialog(t, EmptyOnDismissListener.INSTANCE);
    }
}
