/*
 * Composable function object that renders MoreItemRewardTextContainer with the text and the
 * Boolean visibility flag fixed at construction.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.Composable

internal class MoreItemRewardTextContainerContent(
    private val text: String,
    private val isVisible: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MoreItemRewardTextContainer(
            text = text,
            isVisible = isVisible,
        )
    }
}
