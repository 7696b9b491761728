package com.gardebex.free_diy.view;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Answer to a permission request made behind an explanation dialog: the dialog is dismissed
 * either way, then the granted block runs when every permission was given, otherwise the denied
 * block (if any). Nothing runs for an activity that is already finishing.
 */
public final class PermissionDialogCallback implements OnPermissionCallback {
    public final Dialog dialog;
    public final PermissionBlock grantedBlock;
    public final PermissionBlock deniedBlock;
    public final Activity activity;

    public PermissionDialogCallback(Dialog dialog, PermissionBlock grantedBlock, PermissionBlock deniedBlock, Activity activity) {
        this.dialog = dialog;
        this.grantedBlock = grantedBlock;
        this.deniedBlock = deniedBlock;
        this.activity = activity;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        dismissDialog();
        if (activity != null && activity.isFinishing()) {
            return;
        }
        // A partial grant is followed by onDenied, which runs the denied block.
        if (allGranted) {
            grantedBlock.invoke();
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        dismissDialog();
        if (deniedBlock != null && (activity == null || !activity.isFinishing())) {
            deniedBlock.invoke();
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
