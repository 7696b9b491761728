/*
 * Renders the generated-network-error dialog body as AiDesignNetworkError with
 * visualOnlyOrNavigate true, wiring report to GeneratedNetworkErrorRetryAction and the main button
 * to GeneratedNetworkErrorDismissAction.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

internal class GeneratedNetworkErrorDialogContent(
	private val activity: AiDesignActivity,
	private val viewModel: AiDesignViewModel,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		AiDesignNetworkError(visualOnlyOrNavigate = true, onClickReport = GeneratedNetworkErrorRetryAction(activity, viewModel), onClickBtn = GeneratedNetworkErrorDismissAction(viewModel))
	}
}
