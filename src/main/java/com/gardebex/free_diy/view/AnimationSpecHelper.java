/*
 * Static helpers over a duration-based animation spec: finiteness and end-velocity lookups
 * delegate to SpecFiniteness and SpecVelocity, and the total duration in nanoseconds comes from
 * the spec's own duration and delay.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class AnimationSpecHelper {
    public static boolean isFinite(VectorizedDurationBasedAnimationSpec spec) {
        return SpecFiniteness.isFinite(spec);
    }

    public static long getVectorDurationNanos(VectorizedDurationBasedAnimationSpec spec,AnimationVector initialValue,AnimationVector targetValue,AnimationVector absVelocity) {
        return getTotalDurationNanos(spec, initialValue, targetValue, absVelocity);
    }


    /**
     * Converts milliseconds to nanoseconds and ignores all three vectors. Example: a 300 ms
     * duration plus a 50 ms delay gives 350,000,000 ns.
     */
    public static long getTotalDurationNanos(VectorizedDurationBasedAnimationSpec spec,AnimationVector initialValue,AnimationVector targetValue,AnimationVector absVelocity) {
        return (spec.getDurationMillis() + spec.getDelayMillis()) * 1000000L;
    }

    public static AnimationVector getValueFromNanos(VectorizedDurationBasedAnimationSpec spec,AnimationVector initialValue,AnimationVector targetValue,AnimationVector initialVelocity) {
        return SpecVelocity.endVelocity(spec, initialValue, targetValue, initialVelocity);
    }
}
