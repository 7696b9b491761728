/*
 * Returns the shared MotionDurationScale context key, whatever instance is passed in.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

public final class MotionDurationScaleKt {
    public static CoroutineContext.Key<MotionDurationScale> getKey(MotionDurationScale motionDurationScale) {
        return MotionDurationScale.Key;
    }
}
