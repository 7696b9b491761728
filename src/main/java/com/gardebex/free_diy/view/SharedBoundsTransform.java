/*
 * Implements Compose's BoundsTransform by passing the start and end bounds to
 * SharedTransitionScopeKt.a and returning the animation spec it builds.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class SharedBoundsTransform implements BoundsTransform {

    @Override
    public final FiniteAnimationSpec transform(Rect initialBounds, Rect targetBounds) {
        return SharedTransitionScopeKt.a(initialBounds, targetBounds);
    }

}
