/*
 * Default-argument bridge for TransformableState.transform: bit 0 of the mask means the priority
 * was omitted and MutatePriority.Default is used. Mask 1 ignores the passed priority and mask 0
 * keeps it; a non-null final argument throws.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.TransformableState;

public final class TransformableDefaults {
    public static Object transformDefault(TransformableState transformableState, MutatePriority transformPriority, ComposableBlock block, ContinuationCandidate continuation, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transform");
        }
        if ((mask & 1) != 0) {
            transformPriority = MutatePriority.Default;
        }

        return transformableState.transform(transformPriority, block, continuation);
    }
}
