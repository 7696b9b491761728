/*
 * Composable lambda that calls the activity's LoadingDialog with the stored view model, so Compose
 * can rerun it with the same arguments.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

internal class LoadingDialogRecompose(
	private val activity: AiDesignActivity,
	private val viewModel: AiDesignViewModel,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		this.activity.LoadingDialog(this.viewModel)
	}
}
