/*
 * Dismiss handler that clears the violating flag exactly as the confirm handler does, through
 * setViolating(false).
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class ViolatingDialogOnDismiss(
    private val viewModel: AiDesignViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setViolating(false)
    }
}
