/*
 * Gives staggered-grid items animated appearance, disappearance and movement by calling the
 * scope's animateItem or animateItemPlacement on a modifier the caller supplies. The wrappers
 * differ only in which animations they turn on and in the default specs they pass.
 */
package com.gardebex.free_diy.view

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

@ExperimentalFoundationApi
inline fun LazyStaggeredGridItemScope.animateItem(
    modifier: Modifier,
    placementSpec: FiniteAnimationSpec<IntOffset>
): Modifier {
    // Passing null for both fade specs turns off the fade in and fade out, so only position
    // changes animate.
    return modifier.animateItem(fadeInSpec = null, placementSpec = placementSpec, fadeOutSpec = null)
}

/**
 * Each spec defaults to a spring with stiffness 400, and the placement spring uses the IntOffset
 * visibility threshold. Passing null for any one of them turns just that animation off.
 */
fun LazyStaggeredGridItemScope.animateItemDefaults(
    modifier: Modifier,
    fadeInSpec: FiniteAnimationSpec<Float>? = spring(stiffness = 400.0f),
    placementSpec: FiniteAnimationSpec<IntOffset>? = spring(
        stiffness = 400.0f,
        visibilityThreshold = IntOffset.VisibilityThreshold
    ),
    fadeOutSpec: FiniteAnimationSpec<Float>? = spring(stiffness = 400.0f)
): Modifier {
    return modifier.animateItem(
        fadeInSpec = fadeInSpec,
        placementSpec = placementSpec,
        fadeOutSpec = fadeOutSpec
    )
}

/**
 * Animates only placement changes through the older placement API, with the same default spring as
 * the placement default above.
 */
@OptIn(ExperimentalFoundationApi::class)
inline fun LazyStaggeredGridItemScope.animateItemPlacement(
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<IntOffset> = spring(
        stiffness = 400.0f,
        visibilityThreshold = IntOffset.VisibilityThreshold
    )
): Modifier {
    return modifier.animateItemPlacement(animationSpec)
}
