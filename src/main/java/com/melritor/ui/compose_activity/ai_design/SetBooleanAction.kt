/*
 * Action that sets the given boolean state to true; it never resets it.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.MutableState

class SetBooleanAction(
    val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
