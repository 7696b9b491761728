/*
 * Handles a title click with no arguments: it hides the soft keyboard when an input method is
 * active and a view has focus, then marks the title as clicked in the view model.
 */
package com.melritor.ui.compose_activity.ai_design

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.melritor.viewModel.AiDesignViewModel

class TitleContentHideKeyboardAction(
    val activity: AiDesignActivity,
    val model:AiDesignViewModel
) : () -> Unit {


    override fun invoke() {
        // Hide the soft keyboard if a view currently holds the focus
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view supplies the window token, so the keyboard call is skipped when nothing
        // has focus.
        if (manager.isActive && activity.currentFocus != null) {
            manager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // This runs after the keyboard check, so the flag is set whether or not the keyboard was
        // hidden.
        model.titleClicked.value = true
    }
}
