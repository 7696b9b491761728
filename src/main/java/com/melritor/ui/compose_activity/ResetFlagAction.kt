/*
 * Sets the shared Boolean state back to false on every invocation, whatever its current value.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
