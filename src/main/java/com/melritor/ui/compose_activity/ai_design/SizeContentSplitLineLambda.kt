/*
 * Reports whether the current size has reached minHeight. Equality counts, so 180 against 180 is
 * true, while 170 is false.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.State

internal class SizeContentSplitLineLambda(
    private val minHeight: Int,
    private val realPicSizeState: State<Int>
) : () -> Boolean {
    override operator fun invoke(): Boolean = realPicSizeState.value >= minHeight
}
