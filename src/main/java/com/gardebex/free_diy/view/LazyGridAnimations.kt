/*
 * Apply lazy-grid item animations to a modifier from outside the item scope by entering the given
 * LazyGridItemScope with `with`. The defaults are springs with stiffness 400, and the placement
 * springs use IntOffset's visibility threshold.
 */
package com.gardebex.free_diy.view

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

@ExperimentalFoundationApi
fun animateItemWithDefaults(
    lazyGridItemScope: LazyGridItemScope,
    modifier: Modifier,
    fadeInSpec: FiniteAnimationSpec<Float> =  spring(stiffness = 400f),
    placementSpec: FiniteAnimationSpec<IntOffset> =  spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
    fadeOutSpec: FiniteAnimationSpec<Float> =  spring(stiffness = 400f),
): Modifier{
    return with(lazyGridItemScope) { modifier.animateItem(fadeInSpec, placementSpec, fadeOutSpec) }
}

@ExperimentalMarker
@ExperimentalFoundationApi
fun animateItem(
    lazyGridItemScope: LazyGridItemScope,
    modifier: Modifier,
    placementSpec: FiniteAnimationSpec<IntOffset>?,
): Modifier {
    return with(lazyGridItemScope) {
        // Passing null for both fade specs turns off fade in and fade out, so only placement
        // animates. A null placementSpec turns that off as well.
        modifier.animateItem(null, placementSpec, null)
    }
}


@ExperimentalFoundationApi
fun  animateItemPlacementWithDefaults(lazyGridItemScope: LazyGridItemScope,modifier: Modifier, placementSpec: FiniteAnimationSpec<IntOffset> =  spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold)): Modifier{
    // Uses the older placement-only API, which never fades items.
    return with(lazyGridItemScope) { modifier.animateItemPlacement(placementSpec) }
}
