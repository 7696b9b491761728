package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable

import com.melritor.viewModel.AiDesignViewModel

/**
 * Re-runs AiLoadingDialog with the same activity and view model when its scope recomposes.
 */
fun aiLoadingDialogUpdater(activity: AiDesignActivity, model: AiDesignViewModel): @Composable () -> Unit {
    // Captures activity and model once; each invocation composes AiLoadingDialog with those same
    // instances.
    return {
        AiLoadingDialog(activity, model)
    }
}
