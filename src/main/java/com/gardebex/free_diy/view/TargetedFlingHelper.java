/*
 * Static wrappers that run a TargetedFlingBehavior fling with the NoOnReport callback, so callers
 * get the suspend result without supplying a remaining-distance callback.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;

/**
 * Helpers that run TargetedFlingBehavior.performFling() without reporting the remaining distance.
 */
public final class TargetedFlingHelper {
    /**
     * Takes a raw Continuation and passes it unchanged to the typed overload.
     */
    public static Object fling(TargetedFlingBehavior behavior, ScrollScope scrollScope, float velocity, Continuation continuation) {
        return performFling(behavior, scrollScope, velocity, continuation);
    }

    public static Object performFling(TargetedFlingBehavior behavior, ScrollScope scrollScope, float velocity, Continuation<? super Float> continuation) {
        return behavior.performFling(scrollScope, velocity, TargetedFlingBehaviorKt.NoOnReport, continuation);
    }

}
