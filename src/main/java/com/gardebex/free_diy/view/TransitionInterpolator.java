package com.gardebex.free_diy.view;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class TransitionInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float f) {
        return Transition.b(f);
    }

    /**
     * Returns (d*c + e) * f. For example, c=2, d=3, e=1, f=2 gives 14.
     */
    public static float calculate(float c, float d, float e, float f) {
        return ((d * c + e) * f);
    }
}
