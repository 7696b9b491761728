package com.gardebex.free_diy.view;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

public final class TransitionInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float f) {
        // Transition.b was the library's private ease-in-out lambda ("standard" easing; guess from its
        // place among Transition.getInterpolator's lambdas).
        return (float) Easing.getInterpolator("standard").get(f);
    }

    /**
     * Returns (d*c + e) * f. For example, c=2, d=3, e=1, f=2 gives 14.
     */
    public static float calculate(float c, float d, float e, float f) {
        return ((d * c + e) * f);
    }
}
