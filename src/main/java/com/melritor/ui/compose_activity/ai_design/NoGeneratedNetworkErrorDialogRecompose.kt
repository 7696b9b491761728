/*
 * Composable lambda that calls NoGeneratedNetworkErrorDialog on activity as receiver, passing
 * currentActivity and viewModel, so Compose can rerun it with the same captured values.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

internal class NoGeneratedNetworkErrorDialogRecompose(
	private val activity: AiDesignActivity,
	private val currentActivity: AiDesignActivity,
	private val viewModel: AiDesignViewModel,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		this.activity.NoGeneratedNetworkErrorDialog(this.currentActivity, this.viewModel)
	}
}
