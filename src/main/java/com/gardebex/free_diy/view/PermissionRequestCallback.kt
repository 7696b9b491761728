/*
 * Completes a permission request for the ad service. Either outcome first dismisses the dialog
 * held in dialogRef, then reports code 2 for granted or 3 for denied to onPermissionResult.
 */
package com.gardebex.free_diy.view

import android.app.Activity
import android.app.Dialog
import android.widget.Toast
import com.gardebex.ad_cn_youlianghui.CnYouLHAdService
import com.hjq.permissions.OnPermissionCallback
import kotlin.jvm.internal.Ref

class PermissionRequestCallback(
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val service: CnYouLHAdService,
    private val activity: Activity
) : OnPermissionCallback {
    override fun onGranted(list: MutableList<String>, z: Boolean) {
        dialogRef.element?.dismiss()
        service.onPermissionResult(activity, 2)
    }

    override fun onDenied(list: MutableList<String>, z: Boolean) {
        dialogRef.element?.dismiss()
        Toast.makeText(activity, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show()
        // A denial is saved under the service's permission key and flagged on the service before
        // the result is reported, so both are already set when onPermissionResult runs with 3.
        SharedPrefsHelper.putBoolean(activity, service.permissionPrefKey, true)
        service.permissionDenied = true
        service.onPermissionResult(activity, 3)
    }
}
