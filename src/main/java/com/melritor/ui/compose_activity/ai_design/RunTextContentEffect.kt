/*
 * Clears focus from whatever holds it when the keyboard is reported hidden; does nothing while it
 * is visible.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.ui.focus.FocusManager

internal suspend fun runTextContentEffect(
    isKeyboardVisible: Boolean,
    focusManager: FocusManager
) {
    if(!isKeyboardVisible){
        focusManager.clearFocus()
    }
}
