/*
 * Resets the prompt to an empty string through the view model when invoked.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class TextContentClearLambda(
    private val viewModel: AiDesignViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.updatePrompt("")
    }
}
