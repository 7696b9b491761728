/*
 * Handles a tap on one row of the background-music list. When the tapped row differs from the
 * stored BGM_INDEX, it saves the new index and a pause flag, then restarts the shared AudioManager
 * and refreshes the adapter. It also records an analytics event and passes the user task to each
 * of its day tasks.
 */
package com.gardebex.free_diy.view;

import android.app.Application;
import android.view.View;

import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.task.TaskManager;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;

public final class BgmToggleClickListener implements View.OnClickListener
{
    public final int position;
    public final RecyclerMusicAdapter adapter;

    public BgmToggleClickListener(RecyclerMusicAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        RecyclerMusicAdapter musicAdapter = this.adapter;
        Application context = musicAdapter.context;
        int savedIndex = SharedPrefs.getInt(context, 0, "BGM_INDEX");
        int selected = position;
        // Tapping the row that is already stored does nothing: no preference write, no restart and
        // no event.
        if (savedIndex != selected) {
            SharedPrefs.putInt(context, selected, "BGM_INDEX");
            // Row 0 is the only position that sets PAUSE_BGM to true; every other row sets it to
            // false.
            if (selected == 0) {
                SharedPrefs.putBoolean(context, "PAUSE_BGM", true);
            } else { 
                SharedPrefs.putBoolean(context, "PAUSE_BGM", false);
            }
            // The player is stopped and started only after both preferences are written.
            AudioManager player = AudioManager.Holder.INSTANCE;
            player.stop();
            player.play();
            musicAdapter.notifyDataSetChanged();
            Analytics.trackSettingsEvent("analytics_se2");
            TaskManager taskManager = musicAdapter.selectListener;
            // Day tasks are told only when the adapter has a selectListener, its user task is
            // non-null and the day-task list is not empty; each day task receives the same user
            // task.
            if (taskManager != null) {
                UserTask userTask = taskManager.mUserTask;
                if (userTask != null && ListUtil.isNotEmpty(userTask.mDayTasks)) {
                    for (ITask dayTask : taskManager.mUserTask.mDayTasks) {
                        dayTask.taskBGM(taskManager.mUserTask);
                    }
                }
            }
        }
    }
}
