/*
 * Static helpers that answer BringIntoViewSpec scroll questions from the companion's defaults: a
 * scroll distance from three floats, and the default scroll animation spec.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class BringIntoViewSpecKt {
    /**
     * The spec argument is not consulted; the three floats go to the companion's default
     * calculation in the same order.
     */
    public static final float calculateScrollDistance(BringIntoViewSpec bringIntoViewSpec, float f, float f2, float f3) {
        BringIntoViewSpec.Companion companion = BringIntoViewSpec.Companion;
        return companion.defaultCalculateScrollDistance$foundation_release(
                f,
                f2,
                f3);
    }

    public static final AnimationSpec<Float> defaultScrollAnimationSpec(BringIntoViewSpec bringIntoViewSpec) {
        BringIntoViewSpec.Companion companion = BringIntoViewSpec.Companion;
        return companion.getDefaultScrollAnimationSpec();
    }
}
