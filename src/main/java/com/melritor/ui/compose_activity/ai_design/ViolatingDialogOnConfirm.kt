/*
 * Confirm handler that clears the violating flag by calling setViolating(false) on the view model.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class ViolatingDialogOnConfirm(
    private val viewModel: AiDesignViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setViolating(false)
    }
}
