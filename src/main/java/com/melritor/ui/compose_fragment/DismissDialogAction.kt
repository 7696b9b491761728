/*
 * Closing handler for a dialog whose visibility is held in the given Compose state.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
    }
}
