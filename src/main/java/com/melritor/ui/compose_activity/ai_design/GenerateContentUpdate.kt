/*
 * Wraps the activity's GenerateContent for viewModel as an object usable as a @Composable () ->
 * Unit lambda.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

internal class GenerateContentUpdate(
    private val activity: AiDesignActivity,
    private val viewModel: AiDesignViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.run { GenerateContent(viewModel) }
    }
}
