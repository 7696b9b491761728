package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

// Moves the slider to the current picture size
internal suspend fun syncSliderProgress(picSize: State<Int>,
                                       sliderProgress: MutableFloatState) {
    // Copies the stored pixel size into the slider, so both show the same value.
    sliderProgress.floatValue = picSize.value.toFloat()
}
