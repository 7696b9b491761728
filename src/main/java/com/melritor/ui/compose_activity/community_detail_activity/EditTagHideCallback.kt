/*
 * Sets the shared visibility state to false each time it is invoked.
 */
package com.melritor.ui.compose_activity.community_detail_activity

internal class EditTagHideCallback(
    private val visibleState: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
