/*
 * Handler that sets a shared Compose Boolean state to true, so its readers recompose.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.compose.runtime.MutableState

class SetStateTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
