/*
 * Shows a confirmation dialog and, on confirm, chains into a two-step guide dialog. Both buttons
 * log their choice under one analytics event name before acting. Confirm picks dark or light asset
 * folders from isDarkMode, opens the guide dialog with those folders and the caller's guide
 * action, and only then dismisses the confirmation dialog.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity

import com.melritor.ui.compose_dialog.DiyGuideDialogContent
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DismissAction
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.StringResources

class PixelJigsawCreateDialog {
    companion object {
        /**
         * The guide action is not run here. It is passed unchanged into DiyGuideDialogContent
         * inside the second dialog.
         */
        fun showPixelJigsawCreateDialog(activity: FragmentActivity, isDarkMode: Boolean, guide: DismissAction) {
            // The content lambda has a receiver, and this@showDialog names that receiver. Both
            // buttons hand it to dismissComposeDialog to close this confirmation dialog.
            showDialog(activity, content = {
                Box(
                    modifier = Modifier.fillMaxWidth(0.7778f).wrapContentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // In onConfirm, isDarkMode true yields "dark/step_1" and "dark/step_2", and
                    // false yields the matching light paths. The guide dialog is opened before the
                    // dismiss call, and that dismiss targets the outer confirmation dialog, not
                    // the guide just shown.
                    textCancelAndConfirmDialog(msg = StringResources.pixel_jigsaw_create_msg,
                        bgColor = AppTheme.colors.dialogBackground,
                        btnText = StringResources.cancel,
                        btnTxtColor = AppTheme.colors.cancelText,
                        btnColor = AppTheme.colors.cancelButton,
                        onCancel = {
                            Analytics.logEvent("diy_createLarger_dialog","Cancel")
                            dismissComposeDialog(this@showDialog)
                        },
                        confirmText = StringResources.continue_msg,
                        confirmColor = AppTheme.colors.confirmButton,
                        confirmBtnTxtColor = AppTheme.colors.confirmText,
                        onConfirm = {
                            Analytics.logEvent("diy_createLarger_dialog","Continue")
                            val folder1 = if (isDarkMode) "dark/step_1" else "light/step_1"
                            val folder2 = if (isDarkMode) "dark/step_2" else "light/step_2"
                            showDialog(activity, content = {
                                DiyGuideDialogContent(folder1,folder2,guide)
                            })
                            dismissComposeDialog(this@showDialog)
                        })
                }
            })
        }
    }
}
