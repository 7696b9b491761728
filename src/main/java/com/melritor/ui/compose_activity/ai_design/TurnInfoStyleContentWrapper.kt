/*
 * Composable wrapper that calls the activity's TurnInfoStyleContent with the stored view model
 * when this object is invoked during composition.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable

import com.melritor.viewModel.AiDesignViewModel

internal class TurnInfoStyleContentWrapper(
    private val activity: AiDesignActivity,
    private val viewModel: AiDesignViewModel,
) {
    @Composable
    operator fun invoke() {
        activity.TurnInfoStyleContent(viewModel = viewModel)
    }
}
