/*
 * Click action that forwards a preview click, with the activity, to the view model.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

class PreviewAction(
    val viewModel: AiDesignViewModel,
    val activity: AiDesignActivity
) : () -> Unit {
    override fun invoke() {
        viewModel.onPreviewClick(activity)
    }
}
