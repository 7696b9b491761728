/*
 * On click, hides the soft keyboard for the focused view first, then builds and shows a dialog
 * whose content is RecentPromptsDialogContent.
 */
package com.melritor.ui.compose_activity.ai_design

import android.view.inputmethod.InputMethodManager
import com.melritor.ui.compose_dialog.CommonFullDialog
import com.melritor.viewModel.AiDesignViewModel

internal class TextContentPromptClickLambda(
    private val activity: AiDesignActivity,
    private val viewModel: AiDesignViewModel
) : () -> Unit {
    override operator fun invoke() {
        val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        // Skipped when no view has focus, because hiding the keyboard needs that view's window
        // token.
        if (imm.isActive && view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        val dialog = CommonFullDialog.create(activity)
        // The content is given the dialog it lives in, so the dialog must be created before
        // setContent, and show() comes after.
        dialog.setContent {
            RecentPromptsDialogContent(
                viewModel = viewModel,
                dialog = dialog
            )()
        }
        dialog.show()
    }
}
