/*
 * Invoking this writes true into the captured Boolean state, for example to show something.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.MutableState

private class SetFlagTrue5(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
