/*
 * Static helpers around a Compose FloatAnimationSpec. One gets the velocity an animation has when
 * it ends, and the others wrap the spec as a vectorized spec. getEndVelocity only forwards to
 * computeEndVelocity, and vectorizeFloat only forwards to createVectorized.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class FloatAnimationUtils {
    public static float computeEndVelocity(FloatAnimationSpec floatAnimationSpec, float initialValue, float targetValue, float initialVelocity) {
        // Asks the spec how long the animation from initialValue to targetValue takes at
        // initialVelocity, then reads the velocity at exactly that playtime.
        return floatAnimationSpec.getVelocityFromNanos(floatAnimationSpec.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    public static VectorizedAnimationSpec vectorize(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        return floatAnimationSpec.vectorize_2(twoWayConverter);
    }

    public static VectorizedFloatAnimationSpec createVectorized(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        // Wraps the spec in a new VectorizedFloatAnimationSpec on each call.
        return new VectorizedFloatAnimationSpec<>(floatAnimationSpec);
    }

    public static float getEndVelocity(FloatAnimationSpec floatAnimationSpec, float initialValue, float targetValue, float initialVelocity) {
        return computeEndVelocity(floatAnimationSpec, initialValue, targetValue, initialVelocity);
    }

    public static VectorizedFloatAnimationSpec vectorizeFloat(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        return createVectorized(floatAnimationSpec, twoWayConverter);
    }
}
