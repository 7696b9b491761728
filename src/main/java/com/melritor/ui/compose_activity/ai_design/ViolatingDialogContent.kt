/*
 * Composable wrapper that renders the activity's ViolatingDialog for the stored view model when
 * invoked during composition.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable

import com.melritor.viewModel.AiDesignViewModel

internal class ViolatingDialogContent(
    private val activity: AiDesignActivity,
    private val viewModel: AiDesignViewModel,
) {
    @Composable
    operator fun invoke() {
        activity.ViolatingDialog(viewModel = viewModel)
    }
}
