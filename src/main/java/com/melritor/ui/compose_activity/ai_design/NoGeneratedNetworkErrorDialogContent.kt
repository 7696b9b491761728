/*
 * Draws the no-generated-network-error dialog as a full-screen box holding AiDesignNetworkError
 * with visualOnlyOrNavigate false, whose report button starts a new generation through
 * NoGeneratedNetworkErrorRetryAction.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.onClick

internal class NoGeneratedNetworkErrorDialogContent(
	private val activity: AiDesignActivity,
	private val viewModel: AiDesignViewModel,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// A tap on this full-size box runs NoGeneratedNetworkErrorDismissAction; unlike the
		// generated-network-error dialog, no onClickBtn is passed to the error content.
		Box(modifier = Modifier.fillMaxSize().onClick(onClick = NoGeneratedNetworkErrorDismissAction(viewModel)), contentAlignment = Alignment.TopStart) {
			AiDesignNetworkError(visualOnlyOrNavigate = false, onClickReport = NoGeneratedNetworkErrorRetryAction(viewModel, activity))
		}
	}
}
