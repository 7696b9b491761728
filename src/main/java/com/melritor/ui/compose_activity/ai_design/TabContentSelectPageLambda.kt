/*
 * Function object that selects its stored target page on the view model on every invocation.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class TabContentSelectPageLambda(
    private val viewModel: AiDesignViewModel,
    private val targetPage: AiDesignActivity.Page
) : () -> Unit {
    override operator fun invoke() {
        viewModel.selectPage(targetPage)
    }
}
