/*
 * A size slider handler that first hides the soft keyboard. When the value is past the threshold
 * and a preference flag is still unset, it sets the flag and opens a full dialog that shows
 * SplitDialogContent.
 */
package com.melritor.ui.compose_activity.ai_design

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.lxj.xpopup.enums.PopupAnimation
import com.melritor.ui.compose_dialog.CommonFullDialog
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.melritor.MyApp

class SizeSliderThresholdHandler(private val activity: AiDesignActivity,
                                 private val threshold: Int
) : (Float) -> Unit {
    override operator fun invoke(value: Float) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && activity.currentFocus != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // The split hint is shown only once, the first time the size goes past the threshold
        if (value > threshold && !CoroutinePrefHelper.getBoolean(MyApp.getContext(), "IsShowAiSplitDialog", false)) {
            // The comparison is strict: with threshold 20, 20.0 shows nothing and 20.1 opens the
            // dialog. The flag is saved before the dialog appears, so the hint counts as shown
            // even if it is closed straight away.
            CoroutinePrefHelper.putBoolean(MyApp.getContext(), "IsShowAiSplitDialog", true)
            val dialog = CommonFullDialog.create(
                activity,
                scrollEnable = false,
                popupAnimation = PopupAnimation.ScaleAlphaFromCenter
            )
            dialog.setContent { SplitDialogContent(dialog)() }
            dialog.show()
        }
    }
}
