/*
 * Click handler that starts generation through viewModel only when the enabled flag captured at
 * construction was true; otherwise nothing happens.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class GenerateContentOnConfirm(
    private val enabled: Boolean,
    private val viewModel: AiDesignViewModel,
    private val activity: AiDesignActivity,
) : () -> Unit {
    override fun invoke() {

        if (enabled) {
            // Passes false as the second argument, whereas the network-error retry passes true.
            viewModel.generate(activity, false)
        }
    }
}
