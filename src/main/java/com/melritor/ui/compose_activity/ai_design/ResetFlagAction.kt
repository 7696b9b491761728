/*
 * Action that clears a shared Boolean state by setting it to false each time it is invoked.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
class ResetFlagAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
