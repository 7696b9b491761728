/*
 * A dismiss hook that picks between finishing and cancelling by the progress bar's value at the
 * moment the dialog closes, reading the dialog through the activity rather than holding it.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.kt_activity.BaseColorShareActivity;

/**
 * When the video progress dialog closes: at 100 % the finish listener runs; earlier (the cancel
 * button) the video generation is stopped.
 */
public final class ShareLoadingDismissListener implements DialogInterface.OnDismissListener {
    public final BaseColorShareActivity<?, ?> activity;
    public final int kind;

    public ShareLoadingDismissListener(BaseColorShareActivity<?, ?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ShareLoadingDialog dialog = activity.getProgressDialog();
        if (dialog == null) return;
        // The check is >= rather than ==, so a bar at exactly 100 counts as done, while 99 still
        // cancels the video.
        if (dialog.progressBar.getProgress() >= 100) {
            if (dialog.listener != null) {
                dialog.listener.onFinish();
            }
        } else {
            // With no presenter there is nothing to stop, so the dismiss then does nothing.
            BaseSharePresenter<?> presenter = activity.getPresenter();
            if (presenter != null) {
                presenter.cancelToMp4Thread();
            }
        }
    }
}
