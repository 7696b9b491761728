/*
 * Click action that selects the captured prompt in the view model and then calls the caller's
 * callback, in that order.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

@Suppress("FunctionName")
class RecentPromptSelectAction(
    private val viewModel: AiDesignViewModel,
    private val prompt: String,
    private val onSelected: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.selectPrompt(prompt)
        onSelected()
    }
}
