/*
 * Composable lambda that renders the preview content inside a captured box scope, passing along
 * the activity and view model, for use as plain content.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

class PreviewContentComposable(
    val boxScope: BoxScopeInstance,
    val activity: AiDesignActivity,
    val viewModel: AiDesignViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        boxScope.previewContent(activity = activity, viewModel = viewModel)
    }
}
