/*
 * Wraps the activity's DialogContent as a composable lambda object. activity supplies the function
 * as receiver, while targetActivity and viewModel are passed to it as arguments.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

internal class DialogContentUpdate(
    private val activity: AiDesignActivity,
    private val viewModel: AiDesignViewModel,
    private val targetActivity: AiDesignActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.run { DialogContent(targetActivity, viewModel) }
    }
}
