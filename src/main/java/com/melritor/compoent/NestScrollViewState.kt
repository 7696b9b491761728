/*
 * Creates and remembers a PageProgress whose bounds survive saved state, and settles a fling by
 * running a decay animation that feeds its deltas into the offset of PageProgress.
 */
package com.melritor.compoent

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.Velocity
import com.gardebex.free_diy.view.PageProgress
import kotlin.math.abs

@Composable
fun rememberNestedScrollViewState(): PageProgress {
    val decay = rememberSplineBasedDecay<Float>()
    // Only minBounds and maxBounds are saved; on restore a new PageProgress is built with the
    // current decay spec.
    val saver = remember {
        listSaver(
            save = { listOf(it.minBounds, it.maxBounds) },
            restore = {
                PageProgress(decay, minBounds = it[0], maxBounds = it[1])
            }
        )
    }
    return rememberSaveable(saver = saver) {
        PageProgress(decay, 0f, 0f)
    }
}

internal suspend fun PageProgress.settleNestedScrollView(
    velocity: Float,
    decay: DecayAnimationSpec<Float>?,
): Velocity {
    var result = velocity
    // Avoid the animation if decay is null or if velocity is too low
    if (decay != null && abs(velocity) > 1f) {
        var lastValue = 0f
        AnimationState(
            initialValue = 0f,
            initialVelocity = velocity,
        ).animateDecay(decay) {
            // Each frame moves offset by the change since the last frame; consumed is how much the
            // assignment actually changed offset.
            val delta = value - lastValue
            val startValue = offset
            offset = startValue + delta
            val consumed = offset - startValue
            lastValue = value
            result = this.velocity
            // avoid rounding errors and stop if anything is unconsumed
            if (abs(delta - consumed) > 0.5f) {
                this.cancelAnimation()
            }
        }
    }
    // Returns the decay's last velocity, or the input velocity if no animation ran, on the y axis
    // only.
    return Velocity(0f, result)
}
