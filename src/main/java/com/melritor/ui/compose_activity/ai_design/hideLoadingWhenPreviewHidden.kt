package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Only ever sets loading to false, never true; if the preview is still hidden the call changes
 * nothing.
 */
internal suspend fun hideLoadingWhenPreviewHidden(
    previewVisibleState: State<Boolean>,
    loadingVisibleState: MutableState<Boolean>,
) {
    // Once the preview is visible, the loading overlay is no longer needed
    if (previewVisibleState.value) {
        loadingVisibleState.value = false
    }
}
