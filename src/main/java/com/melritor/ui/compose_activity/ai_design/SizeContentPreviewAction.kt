/*
 * A click action that hides any open soft keyboard and then opens a full dialog that shows
 * SizePreviewDialogContent, built around that same dialog.
 */
package com.melritor.ui.compose_activity.ai_design

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.lxj.xpopup.enums.PopupAnimation
import com.melritor.ui.compose_dialog.CommonFullDialog

class SizeContentPreviewAction(private val activity: AiDesignActivity) : () -> Unit {
    override operator fun invoke() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view is required because its window token is what hideSoftInputFromWindow
        // needs; with nothing focused the keyboard step is skipped.
        if (imm.isActive && activity.currentFocus != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        val dialog = CommonFullDialog.create(
            activity,
            scrollEnable = false,
            popupAnimation = PopupAnimation.ScaleAlphaFromCenter
        )
        dialog.setContent { SizePreviewDialogContent(dialog)() }
        dialog.show()
    }
}
