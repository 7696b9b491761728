/*
 * Shows a dialog that lets the user pick picture or video, and runs an action only after media
 * permissions are held. The selection dialog inflates its layout, sizes its window against the
 * display, labels itself for sharing or saving, and on a tap dismisses itself before passing the
 * choice to a SelectionCallback through ActivityActions.runInActivity. The permission helper runs
 * its action at once when both permissions are already granted. Otherwise it builds a banner
 * dialog from CommonAdUmManager and hands that dialog and the action to a PermissionRequest.
 */
package com.gardebex.ad_common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.R
import com.gardebex.ad_common.Source
import com.gardebex.ad_common.databinding.DialogChooseShareBinding
import com.gardebex.free_diy.view.ActivityActions
import com.gardebex.free_diy.view.ConsumeTouchListener
import com.gardebex.free_diy.view.PermissionBlock
import com.gardebex.free_diy.view.PermissionDialogCallback
import com.gardebex.free_diy.view.PermissionRequest
import com.hjq.permissions.XXPermissions

object ColorShareDialogUtils {
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun showVideoOrPictureSelectDialog(activity: Activity, isShare: Boolean, onDialogItemClickListener: SelectionCallback) {
        val rootView =
            View.inflate(activity, R.layout.dialog_choose_share, null)
        val dialog =
            MaterialDialog.Builder(activity).customView(rootView, false).show()
        // The window's attributes are edited here and assigned back afterwards so that the new
        // size is applied to the dialog that is already showing.
        val layoutParams = dialog.window!!.attributes
        // Dialog size is a fraction of the screen; small screens get a larger height ratio
        layoutParams.width =
            (activity.resources.displayMetrics.widthPixels * 0.73888886f).toInt()
        // The test is strict, so a display exactly 800 pixels tall gets the larger height ratio.
        if (activity.resources.displayMetrics.heightPixels > 800) {
            layoutParams.height =
                (activity.resources.displayMetrics.heightPixels * 0.2763466f).toInt()
        } else {
            layoutParams.height =
                (activity.resources.displayMetrics.heightPixels * 0.3325527f).toInt()
        }
        dialog.window!!.attributes = layoutParams
        // Clearing the window background leaves only the inflated layout drawn as the dialog.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val customView = dialog.customView
        // If the dialog has no custom view, nothing is bound, so neither item gets a label or
        // listeners.
        customView?.let {
            val viewBinding = DialogChooseShareBinding.bind(customView)
            if (isShare) {
                viewBinding.tvWay.setText(R.string.share_share)
            } else {
                viewBinding.tvWay.setText(R.string.share_save)
            }
            viewBinding.ivVideo.setOnTouchListener(ConsumeTouchListener(0.96f))
            // The dialog is dismissed before the callback runs, and the callback is routed through
            // runInActivity with the same activity.
            viewBinding.ivVideo.setOnClickListener {
                dialog.dismiss()
                ActivityActions.runInActivity(activity) { onDialogItemClickListener.onVideoClick() }
            }
            viewBinding.ivPhoto.setOnTouchListener(ConsumeTouchListener(0.96f))
            viewBinding.ivPhoto.setOnClickListener {
                dialog.dismiss()
                ActivityActions.runInActivity(activity) { onDialogItemClickListener.onPictureClick() }
            }
        }
    }

    /**
     * Runs onGranted at once when the media permissions are held, else asks for them behind the
     * banner dialog and runs it on a grant (the Java utility's runWithMediaPermission and
     * checkMediaPermission, with the permission calls the built code uses).
     */
    @JvmStatic
    fun runWithMediaPermission(activity: Activity, onGranted: Function0<*>) {
        val permissions = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE")
        // The immediate path needs both permissions; if either one is missing, the request asks
        // for the full list.
        if (XXPermissions.isGranted(activity, *permissions)) {
            onGranted.invoke()
            return
        }
        // The banner dialog is created before the request and passed to PermissionDialogCallback
        // with the grant block and the activity, and null fills the remaining slot.
        val dialog = CommonAdUmManager.getInstance().createBannerDialog(Source.OPEN_CAMERA_FROM_CREATE, activity)
        PermissionRequest(activity).permissions(permissions.asList())
            .request(PermissionDialogCallback(dialog, PermissionBlock { onGranted.invoke() }, null, activity))
    }

    /**
     * Callers implement this to receive the chosen item, and each tap calls one method after the
     * dialog is dismissed.
     */
    interface SelectionCallback {
        fun onPictureClick()
        fun onVideoClick()
    }
}
