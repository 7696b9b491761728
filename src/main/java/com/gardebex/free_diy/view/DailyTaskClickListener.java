/*
 * Click handler that opens the NewColor presenter screen for a daily-task picture and then closes
 * its dialog. It fills a NewColorPresenterAutoBundle with the picture id and a from-daily-task
 * flag, starts it from the task's host, and dismisses the dialog only after the launch call.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.task.home.IDailyTask;
import com.melritor.task.home.OldDailyTask;

public final class DailyTaskClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        IDailyTask task = this.task;
        NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
        bundle.pictureId = this.pictureId;
        bundle.fromDailyTask = true;
        bundle.startActivity(task.host);
        this.dialog.dismiss();
    }

    public DailyTaskClickListener(OldDailyTask oldDailyTask, String info, MaterialDialog d) {
        this.task = oldDailyTask;
        this.pictureId = info;
        this.dialog = d;
    }

    public final OldDailyTask task;
    public final String pictureId;
    public final MaterialDialog dialog;
}
