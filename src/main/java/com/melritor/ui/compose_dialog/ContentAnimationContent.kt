package com.melritor.ui.compose_dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Wraps contentAnimation as box content; the step flag is fixed when constructed.
 */
class ContentAnimationContent(
    private val isFirstStep: Boolean,
    private val text1: String,
    private val text2: String
) :
    ComposableContent<BoxScope> {
    @Composable
    override fun invoke() {
        contentAnimation(isFirstStep, text1, text2)
    }
}
