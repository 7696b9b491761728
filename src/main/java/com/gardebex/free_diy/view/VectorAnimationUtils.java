/*
 * Static helpers that read the velocity a vectorized Compose animation has at its end;
 * getEndVelocity only forwards to computeEndVelocity.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class VectorAnimationUtils {
    public static AnimationVector computeEndVelocity(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // The duration is computed first from the start value, target value and initial velocity
        // vectors, and is then used as the playtime for the velocity lookup.
        return vectorizedAnimationSpec.getVelocityFromNanos(vectorizedAnimationSpec.getDurationNanos(animationVector, animationVector2, animationVector3), animationVector, animationVector2, animationVector3);
    }

    public static AnimationVector getEndVelocity(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return computeEndVelocity(vectorizedAnimationSpec, animationVector, animationVector2, animationVector3);
    }
}
