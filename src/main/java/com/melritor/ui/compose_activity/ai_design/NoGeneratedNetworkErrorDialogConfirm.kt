/*
 * Confirm handler for the no-generated-network-error dialog: it sets shouldShow true, clears that
 * dialog's flag and the user-error flag, and always returns true.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class NoGeneratedNetworkErrorDialogConfirm(private val viewModel: AiDesignViewModel) : () -> Boolean {
	override fun invoke(): Boolean {
		viewModel.setShouldShow(shouldShow = true)
		viewModel.setShowNoGeneratedNetworkError(showNoUserError = false)
		viewModel.setShowUserError(showUserError = false)
		return true
	}
}
