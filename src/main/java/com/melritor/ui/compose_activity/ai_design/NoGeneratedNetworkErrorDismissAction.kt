/*
 * Dismiss handler with the same effects as NoGeneratedNetworkErrorDialogConfirm, minus the return
 * value: shouldShow becomes true and both error flags are cleared.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class NoGeneratedNetworkErrorDismissAction(private val viewModel: AiDesignViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.setShouldShow(shouldShow = true)
		viewModel.setShowNoGeneratedNetworkError(showNoUserError = false)
		viewModel.setShowUserError(showUserError = false)
	}
}
