/*
 * Composable lambda that calls the companion's PhotoContent with the stored activity and view
 * model, where the other wrappers call activity members instead.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

internal class PhotoContentRecompose(
	private val activity: AiDesignActivity,
	private val viewModel: AiDesignViewModel,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		AiDesignActivity.Companion.PhotoContent(this.activity, this.viewModel)
	}
}
