/*
 * Static helpers over a finite vectorized animation spec. Value lookup is delegated to
 * VectorAnimationUtils.getVectorVelocity, and both finished checks report false for any spec.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public final class AnimationSpecUtilsKt {
    public static boolean isFinished(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        // Returns false for every spec, so isSpecFinished also always reports false.
        return false;
    }

    public static AnimationVector getValueFromNanos(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return VectorAnimationUtils.getVectorVelocity(vectorizedFiniteAnimationSpec, animationVector, animationVector2, animationVector3);
    }

    public static boolean isSpecFinished(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return isFinished(vectorizedFiniteAnimationSpec);
    }
}
