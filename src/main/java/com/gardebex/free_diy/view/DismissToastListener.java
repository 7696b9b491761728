/*
 * When a dialog is dismissed, shows a long toast with the task_pic_under_toast text on the
 * activity at the top of ActivityStack.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

public final class DismissToastListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        // When no activity is on the stack, nothing is shown.
        if (activity != null) {
            Toast.makeText(activity, StringResources.task_pic_under_toast, Toast.LENGTH_LONG).show();
        }
    }
}
