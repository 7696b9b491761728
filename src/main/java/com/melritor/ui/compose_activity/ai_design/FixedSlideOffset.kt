package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

// Always yields the same offset, whatever the full height is
private class FixedSlideOffset(private val offset: Int) : (Int) -> Int {
    /**
     * Ignores fullHeight, so the slide distance stays fixed at whatever offset was given.
     */
    override fun invoke(fullHeight: Int): Int {
        return offset
    }
}

/** Slides in from the given distance below, whatever the content's height. */
@Composable
fun fixedSlideInVertically(offset: Dp, animationSpec: FiniteAnimationSpec<IntOffset>): EnterTransition {
    val offsetPx = with(LocalDensity.current) { offset.roundToPx() }
    return slideInVertically(animationSpec, FixedSlideOffset(offsetPx))
}
