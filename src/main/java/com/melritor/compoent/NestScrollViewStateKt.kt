/*
 * Builds the saveable state for a nested-scroll container and settles a fling by feeding a decay
 * animation's per-frame distance into that state's clamped offset. One spline decay serves both
 * the new state and its Saver, so a restored state keeps the same spec.
 */
package com.melritor.compoent

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

@Composable
fun rememberNestedScrollViewState(): NestedScrollViewState {
    val decay = rememberSplineBasedDecay<Float>()
    val saver = remember {
        NestedScrollViewState.Saver(decay)
    }
    return rememberSaveable(saver = saver) {
        NestedScrollViewState(
            decaySpec = decay,
            offset = 0f,
            minOffset = Float.MIN_VALUE
        )
    }
}


suspend fun NestedScrollViewState.settleNestedScrollView(velocity: Float, decay: DecayAnimationSpec<Float>?): Velocity {
    var remaining = velocity
    var lastValue = 0f
    // With no spec or a speed of 1 px/s or less, nothing animates and the full velocity is
    // returned.
    if (decay != null && abs(velocity) > 1f) {
        AnimationState(
            initialValue = 0f,
            initialVelocity = velocity
        ).animateDecay(decay) {
            val delta = value - lastValue
            val previousOffset = getOffset()
            updateOffset(previousOffset + delta)
            // Example: offset -290, floor -300 and delta -20 give consumed -10, so the decay
            // stops.
            val consumed = getOffset() - previousOffset
            remaining = this.velocity
            lastValue = value
            // Once the offset takes more than 0.5 px less than the frame's delta, the decay is
            // cancelled.
            if (abs(delta - consumed) > .5f) {
                cancelAnimation()
            }
        }
    }
    // After a cancel this is the animation velocity at the frame where the offset hit its bound.
    return Velocity(0f, remaining)
}
