/*
 * Dismiss handler for the generated-network-error dialog: it sets shouldShow false and clears both
 * the generated-network-error and user-error flags.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class GeneratedNetworkErrorDismissAction(private val viewModel: AiDesignViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.setShouldShow(shouldShow = false)
		viewModel.setShowGeneratedNetworkError(shouldShow = false)
		viewModel.setShowUserError(showUserError = false)
	}
}
