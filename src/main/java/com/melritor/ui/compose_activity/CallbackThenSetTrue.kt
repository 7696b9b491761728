/*
 * Runs the callback, then sets the shared Boolean state to true; if the callback throws, the state
 * stays unchanged.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.MutableState

class CallbackThenSetTrue(private val callback: () -> Unit, private val state: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        callback()
        state.value = true
    }
}
