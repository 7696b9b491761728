/*
 * Handles text layout results by keeping the field's line count in shared int state and, only when
 * that count changes, launching a 100-pixel animated scroll of the list in the given scope.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FeedBackLineCountListener(
    private val scope: CoroutineScope,
    private val lineCount: MutableIntState,
    private val scrollState: LazyListState
) : (TextLayoutResult) -> Unit {

    override operator fun invoke(result: TextLayoutResult) {
        val currentLineCount = result.lineCount

        // A layout result arrives on every relayout, so comparing it against the stored count
        // keeps unchanged layouts from scrolling; going from 2 lines to 3 triggers exactly one
        // scroll.
        if (currentLineCount != lineCount.intValue) {
            lineCount.intValue = currentLineCount

            // Scroll the list a little whenever the text gains or loses a line
            scope.launch {
                with(scrollState) {
                    // A positive offset scrolls toward the end of the list, whether a line was
                    // gained or lost.
                    animateScrollBy(100f)
                }

            }
        }
    }
}
