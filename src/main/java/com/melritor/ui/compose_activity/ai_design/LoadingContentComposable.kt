/*
 * Composable lambda that renders the loading content inside a captured box scope for one page and
 * view model, so it can be passed where plain content is expected.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

class LoadingContentComposable(
    val boxScope: BoxScopeInstance,
    val page: AiDesignActivity.Page,
    val viewModel: AiDesignViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        boxScope.LoadingContent(page = page, viewModel = viewModel)
    }
}
