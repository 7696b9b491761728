/*
 * Retry handler for the service error dialog: it sets shouldShow true and clears the server-error,
 * user-error and retry-user-error flags, but starts no request itself.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class ServiceErrorDialogRetryAction(private val viewModel: AiDesignViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.setShouldShow(shouldShow = true)
		viewModel.setShowServerError(showServerError = false)
		viewModel.setShowUserError(showUserError = false)
		viewModel.setShowRetryUserError(showRetryUserError = false)
	}
}
