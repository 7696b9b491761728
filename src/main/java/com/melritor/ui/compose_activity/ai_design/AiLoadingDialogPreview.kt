/*
 * Builds a composable lambda, with AnimatedVisibilityScope as receiver, that shows PreviewContent
 * centred in a full-size Box.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melritor.viewModel.AiDesignViewModel

fun aiLoadingDialogPreview(activity: AiDesignActivity, model: AiDesignViewModel): @Composable AnimatedVisibilityScope.() -> Unit {
    return {
        // fillMaxSize with Center alignment puts the content in the middle of whatever space the
        // caller gives.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            PreviewContent(activity, model)
        }
    }
}
