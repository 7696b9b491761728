/*
 * Sets the bottom-sheet drag anchors: Expanded at offset 0 and Collapsed at an offset taken from
 * shared state.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
@OptIn(ExperimentalFoundationApi::class)
class RecentPromptsAnchorsConfig(
    private val collapsedOffset: MutableState<Float>
) : (DraggableAnchorsConfig<BottomSheetValue>) -> Unit {
    override fun invoke(config: DraggableAnchorsConfig<BottomSheetValue>) {
        with(config) { BottomSheetValue.Expanded at 0f }
        // The offset is read each time this runs, so the anchors use the state's value at that
        // moment.
        with(config) { BottomSheetValue.Collapsed at collapsedOffset.value }
    }
}
