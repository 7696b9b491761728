/*
 * Daily task that does nothing: every callback is empty and both resource getters return 0.
 */
package com.melritor.task.home;

import android.view.View;

import com.melritor.task.TaskManager;

public class ErrorTaskExtends extends IHomeDailyTask {

    public ErrorTaskExtends(TaskManager taskHost) {
        super(taskHost);
    }

    @Override
    public void onDailyEntryClick() {

    }

    @Override
    public int getDailyLayoutRes() {
        // 0 is not a valid Android resource id.
        return 0;
    }

    @Override
    public void setupViews(View view) {

    }

    @Override
    public void refreshTaskLayout() {

    }

    @Override
    public int getDefaultTextRes() {
        return 0;
    }
}
