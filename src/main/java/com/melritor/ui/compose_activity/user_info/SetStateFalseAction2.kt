/*
 * Handler that writes false into the given Compose state, and its readers recompose.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.compose.runtime.MutableState

class SetStateFalseAction2(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
