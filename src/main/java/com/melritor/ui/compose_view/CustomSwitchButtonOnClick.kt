/*
 * Click handler that flips the shared checked state and then passes the new value to
 * onCheckedChange.
 */
package com.melritor.ui.compose_view

import androidx.compose.runtime.MutableState

private class CustomSwitchButtonOnClick(
    private val onCheckedChange: (checked: Boolean) -> Unit,
    private val checkedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        checkedState.value = !checkedState.value
        onCheckedChange(checkedState.value)
    }
}
