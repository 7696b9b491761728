/*
 * Action that shows the loading state by telling the view model to make it visible.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

class StartLoadingAction(
    val viewModel: AiDesignViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setLoadingVisible(true)
    }
}
