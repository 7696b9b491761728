/*
 * Handles a tap on the canvas finish control: it logs an analytics event, then opens the finish
 * dialog with a draft-save callback and a complete-save callback, both bound to the same activity.
 */
package com.melritor.ui.kt_activity;

import android.view.View;

import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.ui.compose_dialog.CanvasFinishDialogKt;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.Intrinsics;

public final class CanvasFinishClickListener implements View.OnClickListener {
    public final DiyActivity activity;

    public CanvasFinishClickListener(DiyActivity diyActivity) {
        this.activity = diyActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = DiyActivity.defaultValue;
        DiyActivity this$0 = this.activity;
        Intrinsics.checkParameterNotNull(this$0, "this$0");
        Analytics.logEventWithValue("canvas_click", "ok");
        DiyPresenter diyPresenter = this$0.presenter;
        // The dialog is skipped only when a presenter exists and its recorded step list is empty;
        // with no presenter at all, the dialog still opens.
        if (diyPresenter == null || !diyPresenter.viewHelper.dataHelper.getAllSteps().isEmpty()) {
            CanvasFinishDialogKt.showCanvasFinishDialog(this$0, new DraftSaveCallback(this$0), new CompleteSaveCallback(this$0));
        }
    }
}
