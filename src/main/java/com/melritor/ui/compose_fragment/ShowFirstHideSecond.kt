/*
 * Callback that switches between two flags: the first state becomes true, and then the second
 * becomes false.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.MutableState

private class ShowFirstHideSecond(val showState: MutableState<Boolean>,
                                    val hiddenState: MutableState<Boolean>) : () -> Unit{
    override fun invoke() {
        showState.value = true
        hiddenState.value = false
    }
}
