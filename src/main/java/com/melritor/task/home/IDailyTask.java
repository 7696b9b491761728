package com.melritor.task.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.DialogClickListener;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.TaskManager;
import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.ITask;

/**
 * The daily task panel of the daily bonus screen (the twin of the home screen's IHomeDailyTask).
 * The screen sets host, inflater and container, then calls loadView, which fills container; refresh
 * runs when the screen is told the tasks changed. A task not yet done offers a go button that
 * closes the screen and goes to the task; a done one shows its chest until claimed, then the
 * reward dialog.
 */
public abstract class IDailyTask implements LifecycleObserver {
    public Activity host;
    public LayoutInflater inflater;
    public ViewGroup container;
    public TaskManager userTaskManager;
    public MaterialDialog rewardDialog;

    public IDailyTask() {
    }

    public IDailyTask(TaskManager userTaskManager) {
        this.userTaskManager = userTaskManager;
    }

    public abstract void loadView();

    public abstract void refresh();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        onDestroyView$$65262b72c878fafeec34700af3f30874$$AndroidAOP(owner);
    }

    public void onDestroyView$$65262b72c878fafeec34700af3f30874$$AndroidAOP(LifecycleOwner owner) {
        if (rewardDialog != null) {
            rewardDialog.dismiss();
            rewardDialog = null;
        }
        host = null;
        owner.getLifecycle().removeObserver(this);
    }

    /**
     * Shows the task's reward tools in the row's reward container.
     */
    public void addRewardViews(ViewGroup rewardContainer, ITask task) {
        rewardContainer.removeAllViews();
        task.loadRewardViews(rewardContainer);
    }

    /**
     * Three states: finished and claimed shows the done mark, finished and unclaimed the chest
     * (a tap claims it and shows the reward), unfinished the go button.
     */
    public void bindTaskButton(final ITask task, CustomTextView taskGo, final View taskDone, final View taskChest) {
        if (task.isFinish) {
            taskGo.setVisibility(View.GONE);
            if (task.isClaim) {
                taskChest.setVisibility(View.GONE);
                taskDone.setVisibility(View.VISIBLE);
                return;
            }
            taskDone.setVisibility(View.GONE);
            taskChest.setVisibility(View.VISIBLE);
            if (taskChest instanceof LottieAnimationView) {
                ((LottieAnimationView) taskChest).playAnimation();
            }
            taskChest.setOnClickListener(v -> {
                if (taskChest instanceof LottieAnimationView) {
                    ((LottieAnimationView) taskChest).cancelAnimation();
                }
                taskChest.setVisibility(View.GONE);
                taskChest.setOnClickListener(null);
                taskDone.setVisibility(View.VISIBLE);
                if (userTaskManager != null) {
                    userTaskManager.saveUserTaskByClaim(task);
                }
                showRewardDialog(task);
            });
            return;
        }
        taskChest.setVisibility(View.GONE);
        taskDone.setVisibility(View.GONE);
        taskGo.setVisibility(View.VISIBLE);
        taskGo.setOnClickListener(new DialogClickListener(0, this, task));
    }

    public void showRewardDialog(ITask task) {
        if (host == null || task == null) {
            return;
        }
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        rewardDialog = DialogUtils.createFullScreenDialog(host, LayoutResourceIds.daily_task_reward_layout, android.R.color.transparent);
        View view = rewardDialog.getCustomView();
        if (view == null) {
            return;
        }
        TextView rewardTitle = view.findViewById(ViewIds.reward_title);
        TextView rewardSubTitle = view.findViewById(ViewIds.reward_sub_title);
        // Old-user cumulative rewards get their own title and keep the layout's subtitle when
        // theirs is empty.
        if (task instanceof IOldUserCumulative) {
            rewardTitle.setText("Congratulation!");
            String subTitle = ((IOldUserCumulative) task).getSubTitle();
            if (!TextUtils.isEmpty(subTitle)) {
                rewardSubTitle.setText(subTitle);
            }
        } else {
            rewardTitle.setText("Awesome!");
            rewardSubTitle.setText(StringResources.daily_reward);
        }
        view.findViewById(ViewIds.reward_close).setOnClickListener(v -> {
            if (rewardDialog != null) {
                rewardDialog.dismiss();
            }
        });
        rewardDialog.setOnDismissListener(dialog -> {
            task.clear();
            rewardDialog = null;
            refresh();
        });
        // The claimed task's tools and coins are added as its reward shows them.
        DataBaseManager.getInstance().toolPlus(task.bomb, task.bucket, task.stick);
        DataBaseManager.getInstance().buyPackageImg(task.coin);
        task.loadRewardViews(view);
        rewardDialog.show();
    }
}
