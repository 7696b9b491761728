/*
 * Binds the new-user daily task panel, whose layout holds three fixed rows, each with a title,
 * progress bar, go button, finish image and Lottie view. setupViews pairs each task in
 * taskManager's day-task list with the row at the same index through parallel id arrays. It then
 * binds that row through the inherited bindTaskProgress and bindTaskButton. onDailyEntryClick logs
 * analytics events, including a one-based day number.
 */
package com.melritor.task.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.task.subtask.common.ITask;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.Analytics;
import com.melritor.task.TaskManager;

import java.util.List;

public class HomeNewTaskExtends extends IHomeDailyTask {

    /**
     * Parallel arrays: index i in each array holds a view id for row i.
     */
    public final int[] titleIds = new int[]{R.id.new_task_title_1,R.id.new_task_title_2,R.id.new_task_title_3};
    public final int[] progressIds = new int[]{R.id.task_progress_1,R.id.task_progress_2,R.id.task_progress_3};
    public final int[] goIds = new int[]{R.id.task_go_1,R.id.task_go_2,R.id.task_go_3};
    public final int[] finishIds = new int[]{R.id.finish_1,R.id.finish_2,R.id.finish_3};
    public final int[] lottieIds = new int[]{R.id.lottie_finish_1,R.id.lottie_finish_2,R.id.lottie_finish_3};


    public HomeNewTaskExtends(TaskManager taskHost) {
        super(taskHost);
    }

    @Override
    public void setupViews(View container) {
        List<ITask> tasks = taskManager.mUserTask.mDayTasks;
        // Nothing is bound unless there are exactly three tasks, one per row.
        if(tasks == null || tasks.size() != titleIds.length) {
            return;
        }
        for(int i=0;i<tasks.size();i++){
            ITask task = tasks.get(i);
            // A task that is finished but not yet claimed is swapped for the copy returned by
            // taskManager.copyTask before binding.
            if(task.isFinish && !task.isClaim) {
                task = taskManager.copyTask(task);
            }
            TextView text = container.findViewById(titleIds[i]);
            ProgressBar progress = container.findViewById(progressIds[i]);
            CustomTextView btn = container.findViewById(goIds[i]);
            ImageView finish = container.findViewById(finishIds[i]);
            LottieAnimationView lottieFinish = container.findViewById(lottieIds[i]);
            bindTaskProgress(task, text, progress, "#242424");
            bindTaskButton(task, btn, finish, lottieFinish);
        }

    }

    @Override
    public void onDailyEntryClick() {
        Analytics.logEvent("QuestEnter", "new");
        // The index is shifted by one, so index 0 is logged as "Day1".
        int currentDay = taskManager.mUserTask.currentTaskIndex + 1;
        Analytics.logEvent("New_QuestDay", "Day" + currentDay);
    }

    @Override
    public int getDailyLayoutRes() {
        return R.layout.daily_task_new_user_dialog;
    }

    @Override
    public int getDefaultTextRes() {
        return R.string.refresh_new_text;
    }
}
