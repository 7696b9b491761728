/*
 * When a dialog closes, restarts rotation on up to three image views and hides the activity's
 * navigation bar again. Any view may be null and is then skipped; the activity is passed on
 * without a null check.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.DialogInterface;

import com.melritor.ui.view.TaskRotateImageView;
import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;

public final class RotateViewsDismissListener implements DialogInterface.OnDismissListener {
    public final TaskRotateImageView firstView;
    public final TaskRotateImageView secondView;
    public final TaskRotateImageView thirdView;
    public final Activity activity;

    public RotateViewsDismissListener(TaskRotateImageView firstView,
                                      TaskRotateImageView secondView,
                                      TaskRotateImageView thirdView,
                                      Activity activity) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Each view is checked on its own, so one null view does not stop the others from
        // rotating.
        if (firstView != null) {
            firstView.startRotation();
        }
        if (secondView != null) {
            secondView.startRotation();
        }
        if (thirdView != null) {
            thirdView.startRotation();
        }
        // Runs after the rotations start, however many views were present.
        ComposeDialogUtilsKt.hideNavigationBar(activity);
    }
}
