/*
 * Handles the result of a camera permission request. Both outcomes first dismiss the held dialog.
 * A grant runs the stored callback, and a denial shows a short toast saying that camera access is
 * needed.
 */
package com.gardebex.free_diy.view;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import android.app.Activity;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

public final class CameraPermissionCallback implements OnPermissionCallback {
    public final MaterialDialog dialog;
    public final AdLoadCallback onGranted;
    public final Activity activity;

    public CameraPermissionCallback(MaterialDialog dialog, AdLoadCallback onGranted, Activity activity) {
        this.dialog = dialog;
        this.onGranted = onGranted;
        this.activity = activity;
    }

    @Override
    public final void onGranted(List<String> arrayList, boolean z) {
        this.dialog.dismiss();
        // The callback runs only when the boolean argument is true; with false the grant only
        // closes the dialog.
        if (z) {
            this.onGranted.invoke();
        }
    }

    @Override
    public final void onDenied(List<String> arrayList, boolean z) {
        this.dialog.dismiss();
        // Duration 0 is Toast.LENGTH_SHORT; the activity serves as the toast's context.
        Toast.makeText(this.activity, "相机权限已被拒绝,需授权此权限才能使用该功能", 0).show();
    }
}
