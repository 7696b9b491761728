/*
 * Click-style callback that resets the captured Boolean state to false when invoked.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.MutableState

private class ClearFlag15(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
