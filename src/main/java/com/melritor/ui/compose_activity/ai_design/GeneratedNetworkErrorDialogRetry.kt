/*
 * Retry action for the network-error dialog: it starts generation again, passing true, and then
 * hides that dialog.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class GeneratedNetworkErrorDialogRetry(
    private val activity: AiDesignActivity,
    private val viewModel: AiDesignViewModel,
) : () -> Unit {
    override fun invoke() {

        viewModel.generate(activity, true)
        // Runs after generate is called, so the dialog is hidden only once the retry has been
        // started.
        viewModel.setNetworkErrorVisible(false)
    }

}
