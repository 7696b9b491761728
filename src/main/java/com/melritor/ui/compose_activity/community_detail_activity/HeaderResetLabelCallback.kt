/*
 * Overwrites the shared label state with the fixed string "-999" each time it is invoked.
 */
package com.melritor.ui.compose_activity.community_detail_activity

internal class HeaderResetLabelCallback(
    private val labelState: androidx.compose.runtime.MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        labelState.value = "-999"
    }
}
