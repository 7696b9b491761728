/*
 * Retry handler: it asks the view model to generate again as a user request with the activity as
 * context, then hides the no-generated-network-error dialog.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

internal class NoGeneratedNetworkErrorRetryAction(
	private val viewModel: AiDesignViewModel,
	private val activity: AiDesignActivity,
) : () -> Unit {
	override fun invoke() {
		viewModel.generate(context = this.activity, userRequest = true)
		viewModel.setShowNoGeneratedNetworkError(showNoUserError = false)
	}
}
