/*
 * Handles one chest tap on a cumulative subtask, using the daily task's user task record as its
 * shared state. The claim flag is set and saved before the chest view or any dialog changes, so
 * the claim persists whichever dialog follows. Only the day-7 subtask can lead to the picture
 * dialog; days 3 and 5, and day 7 without a picture or host, get the plain reward dialog from
 * OldDailyTask.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.melritor.databinding.DialogTaskPicRewardLayoutBinding;
import com.melritor.task.home.OldDailyTask;
import com.melritor.task.subtask.OldUerCumulativeTask3;
import com.melritor.task.subtask.OldUerCumulativeTask5;
import com.melritor.task.subtask.OldUerCumulativeTask7;
import com.melritor.task.subtask.common.OneRewardSubTask;

/**
 * Claims an old user's cumulative chest on the daily bonus screen (OldDailyTask.bindCumulativeReward):
 * marks the day claimed and saves it, shows the chest opened, then the reward dialog, or for day 7
 * with a reward picture left (OldDailyTask.rewardPicPath) the picture dialog whose button colours it.
 */
public final class CumulativeRewardClickListener implements View.OnClickListener {
    public final OldDailyTask dailyTask;
    public final OneRewardSubTask task;
    public final View top;
    public final View bottom;
    public final TextView countView;
    public final TextView daysView;
    public final LottieAnimationView lottie;

    public CumulativeRewardClickListener(OldDailyTask dailyTask, OneRewardSubTask task, View top, View bottom,
                                         TextView countView, TextView daysView, LottieAnimationView lottie) {
        this.dailyTask = dailyTask;
        this.task = task;
        this.top = top;
        this.bottom = bottom;
        this.countView = countView;
        this.daysView = daysView;
        this.lottie = lottie;
    }

    @Override
    public final void onClick(View view) {
        // Without a loaded user task record there is nothing to mark, so the tap does nothing, not
        // even a dialog.
        if (dailyTask.userTaskManager == null || dailyTask.userTaskManager.mUserTask == null) {
            return;
        }
        // This stays null for days 3 and 5, which sends them to the plain reward dialog below.
        String path = null;
        if (task instanceof OldUerCumulativeTask3) {
            dailyTask.userTaskManager.mUserTask.cumulativeClaim3 = true;
        } else if (task instanceof OldUerCumulativeTask5) {
            dailyTask.userTaskManager.mUserTask.cumulativeClaim5 = true;
        } else if (task instanceof OldUerCumulativeTask7) {
            dailyTask.userTaskManager.mUserTask.cumulativeClaim7 = true;
            // If rewardPicPath is null, day 7 also falls back to the plain reward dialog.
            path = dailyTask.rewardPicPath;
        }
        dailyTask.userTaskManager.saveUserTask();
        OldDailyTask.setCumulativeClaimed(top, bottom, countView, daysView, lottie);
        // The picture dialog is built on host, so without one the path is dropped and the plain
        // dialog is shown.
        if (path == null || dailyTask.host == null) {
            dailyTask.showRewardDialog(task);
            return;
        }
        MaterialDialog dialog = DialogUtils.createFullScreenDialog(dailyTask.host,
                LayoutResourceIds.dialog_task_pic_reward_layout, android.R.color.transparent);
        View customView = dialog.getCustomView();
        // With no custom view the dialog still shows, but its colour button gets no listener.
        if (customView != null) {
            DialogTaskPicRewardLayoutBinding binding = DialogTaskPicRewardLayoutBinding.bind(customView);
            binding.color.setOnClickListener(new DailyTaskClickListener(dailyTask, path, dialog));
        }
        dialog.show();
    }
}
