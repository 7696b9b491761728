/*
 * Content lambda for an animated-visibility block that receives the AnimatedVisibilityScope
 * without using it and renders MoreItemRewardText with the stored text.
 */
package com.melritor.ui.compose_activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MoreItemRewardTextVisibleContent(
    private val text: String,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // Passes the plain Modifier rather than a caller-supplied one.
        MoreItemRewardText(
            text = text,
            modifier = Modifier,
        )
    }
}
