package com.melritor.ui.compose_fragment

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult

// Shrinks the font size by one step whenever the text overflows, never below minSize.
class AutoResizeTextOverflowListener(
    private val fontSizeState: MutableFloatState,
    private val minSize: Float,
) : ((TextLayoutResult) -> Unit) {
    /**
     * Each overflowing layout lowers the size by 1; the state change triggers another layout, so
     * shrinking repeats until the text fits or minSize is reached.
     */
    override fun invoke(textLayoutResult: TextLayoutResult) {
        if (textLayoutResult.didOverflowHeight || textLayoutResult.didOverflowWidth) {
            // With size 18 and minSize 14, overflow gives 17, 16, 15, 14, then stays at 14 even if
            // the text still overflows.
            fontSizeState.floatValue = (fontSizeState.floatValue - 1).coerceAtLeast(minSize)
        }
    }
}
