/*
 * Wraps the view model's realPicSize call as a function object that is evaluated again on every
 * invocation.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class SizeContentRealPicSizeLambda(
    private val viewModel: AiDesignViewModel
) : () -> Int {
    override operator fun invoke(): Int = viewModel.realPicSize()
}
