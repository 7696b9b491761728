/*
 * Sets the first state to true and then the second to false, so one call flips two flags in
 * opposite directions.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.compose.runtime.MutableState

class SetStateTrueFalseAction(private val state1: MutableState<Boolean>, private val state2: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        state1.value = true
        state2.value = false
    }
}
