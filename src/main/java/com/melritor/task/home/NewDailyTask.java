package com.melritor.task.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.melritor.task.TaskManager;
import com.melritor.task.subtask.common.ITask;
import com.no.color.cn.R;

import java.util.List;

/**
 * Dialog body for the new-user daily task on the daily bonus screen: the three day tasks, each
 * with title, progress, reward tools and its go / done / chest state. Built like OldDailyTask, with
 * the rows of HomeNewTaskExtends.
 */
public class NewDailyTask extends IDailyTask {

    /**
     * The id arrays share one index per task row; all keep three entries.
     */
    public final int[] titleIds = new int[]{R.id.new_task_title_1, R.id.new_task_title_2, R.id.new_task_title_3};
    public final int[] progressIds = new int[]{R.id.task_progress_1, R.id.task_progress_2, R.id.task_progress_3};
    public final int[] rewardIds = new int[]{R.id.task_reward_container_1, R.id.task_reward_container_2, R.id.task_reward_container_3};
    public final int[] goIds = new int[]{R.id.task_go_1, R.id.task_go_2, R.id.task_go_3};
    public final int[] finishIds = new int[]{R.id.finish_1, R.id.finish_2, R.id.finish_3};
    public final int[] lottieIds = new int[]{R.id.lottie_finish_1, R.id.lottie_finish_2, R.id.lottie_finish_3};

    public NewDailyTask(TaskManager userTaskManager) {
        super(userTaskManager);
    }

    @Override
    public final void refresh() {

    }

    @Override
    public void loadView() {
        View newDailyTaskDialog = inflater.inflate(LayoutResourceIds.daily_task_new_user_dialog, null);
        List<ITask> tasks = userTaskManager.mUserTask.mDayTasks;
        // Rows are bound only when there is exactly one task per row, here three.
        if (tasks != null && tasks.size() == titleIds.length) {
            for (int i = 0; i < tasks.size(); i++) {
                ITask task = tasks.get(i);
                // A finished but unclaimed task is shown through a copy, as in OldDailyTask.
                if (task.isFinish && !task.isClaim) {
                    task = userTaskManager.copyTask(task);
                }
                TextView title = newDailyTaskDialog.findViewById(titleIds[i]);
                title.setText(task.getTaskShowTitle("#242424"));
                ProgressBar progress = newDailyTaskDialog.findViewById(progressIds[i]);
                progress.setMax(task.count);
                progress.setProgress(task.current);
                addRewardViews((ViewGroup) newDailyTaskDialog.findViewById(rewardIds[i]), task);
                bindTaskButton(task, (CustomTextView) newDailyTaskDialog.findViewById(goIds[i]),
                        newDailyTaskDialog.findViewById(finishIds[i]),
                        newDailyTaskDialog.findViewById(lottieIds[i]));
            }
        }
        container.addView(newDailyTaskDialog);
    }
}
