/*
 * Writes true to the first state and then false to the second, so two Compose flags change
 * together in one call.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.compose.runtime.MutableState

class SetStateTrueFalseAction2(
    private val state1: MutableState<Boolean>,
    private val state2: MutableState<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        state1.value = true
        state2.value = false
    }
}
