/*
 * Holds static helpers that apply Compose lazy-list item modifiers from Java-style call sites.
 * Several of them take a bit mask and a trailing marker. Each set bit replaces its matching
 * argument with a default: a spring of stiffness 400 for animation specs, or 1.0 for fill
 * fractions. Any non-null marker is refused with UnsupportedOperationException before anything is
 * applied. animateItemBase forwards to animateItemDefaults, and animateItemSimple forwards to
 * animateItem.
 */
package com.gardebex.free_diy.view

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

object LazyItemModifiers {
    /**
     * Returns modifier unchanged and ignores all three specs, so animateItemBase adds no animation
     * either.
     */
    @JvmStatic
    fun LazyItemScope.animateItemDefaults(
        modifier: Modifier,
        fadeInSpec: FiniteAnimationSpec<Float>?,
        placementSpec: FiniteAnimationSpec<IntOffset>?,
        fadeOutSpec: FiniteAnimationSpec<Float>?
    ): Modifier = modifier

    @JvmStatic
    fun LazyItemScope.animateItemBase(
        modifier: Modifier,
        fadeInSpec: FiniteAnimationSpec<Float>?,
        placementSpec: FiniteAnimationSpec<IntOffset>?,
        fadeOutSpec: FiniteAnimationSpec<Float>?,
    ): Modifier = animateItemDefaults(modifier, fadeInSpec, placementSpec, fadeOutSpec)

    /**
     * Passing null for both fade specs turns fade-in and fade-out off, leaving only the placement
     * animation. A null placementSpec turns that off too.
     */
    @JvmStatic
    @LegacyApi
    @ExperimentalFoundationApi
    fun LazyItemScope.animateItem(
        modifier: Modifier,
        placementSpec: FiniteAnimationSpec<IntOffset>?,
    ): Modifier = modifier.animateItem(null, placementSpec, null)

    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun LazyItemScope.animateItemSimple(
        modifier: Modifier,
        placementSpec: FiniteAnimationSpec<IntOffset>?,
    ): Modifier = animateItem(modifier, placementSpec)

    /**
     * Bit 1 replaces fadeInSpec, bit 2 replaces placementSpec and bit 4 replaces fadeOutSpec. For
     * example, mask 5 keeps the caller's placementSpec and uses the stiffness-400 spring for both
     * fades. With mask 0 the three specs pass through as given, and a null spec disables that
     * part.
     */
    @JvmStatic
    fun LazyItemScope.animateItemWithSpecs(
        modifier: Modifier,
        fadeInSpec: FiniteAnimationSpec<Float>?,
        placementSpec: FiniteAnimationSpec<IntOffset>?,
        fadeOutSpec: FiniteAnimationSpec<Float>?,
        mask: Int,
        marker: Any?
    ): Modifier {
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: animateItem")
        }
        return modifier.animateItem(
            if ((mask and 1) != 0) spring<Float>(stiffness = 400f) else fadeInSpec,
            if ((mask and 2) != 0) spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold) else placementSpec,
            if ((mask and 4) != 0) spring<Float>(stiffness = 400f) else fadeOutSpec,
        )
    }

    /**
     * Uses the deprecated animateItemPlacement, hence the suppression. Bit 1 selects the same
     * placement spring that animateItemWithSpecs uses.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    @OptIn(ExperimentalFoundationApi::class)
    fun LazyItemScope.animateItemPlacementDefaults(
        modifier: Modifier,
        placementSpec: FiniteAnimationSpec<IntOffset>,
        mask: Int,
        marker: Any?
    ): Modifier {
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: animateItemPlacement")
        }
        return modifier.animateItemPlacement(
            if ((mask and 1) != 0) spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold) else placementSpec,
        )
    }

    @JvmStatic
    fun LazyItemScope.fillParentMaxSizeDefaults(
        modifier: Modifier,
        fraction: Float,
        mask: Int,
        marker: Any?
    ): Modifier {
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fillParentMaxSize")
        }
        // Bit 1 forces a fraction of 1.0, which fills the parent's full size. For example, mask 0
        // with fraction 0.5 fills half of it.
        return modifier.fillParentMaxSize(if ((mask and 1) != 0) 1.0f else fraction)
    }

    @JvmStatic
    fun LazyItemScope.fillParentMaxWidthDefaults(
        modifier: Modifier,
        fraction: Float,
        mask: Int,
        marker: Any?
    ): Modifier {
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fillParentMaxWidth")
        }
        // The same bit rule applies here, to width only.
        return modifier.fillParentMaxWidth(if ((mask and 1) != 0) 1.0f else fraction)
    }

    @JvmStatic
    fun LazyItemScope.fillParentMaxHeightDefaults(
        modifier: Modifier,
        fraction: Float,
        mask: Int,
        marker: Any?
    ): Modifier {
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fillParentMaxHeight")
        }
        // The same bit rule applies here, to height only.
        return modifier.fillParentMaxHeight(if ((mask and 1) != 0) 1.0f else fraction)
    }
}
