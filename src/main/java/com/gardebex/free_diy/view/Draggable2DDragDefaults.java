/*
 * Resolves optional arguments and then calls Draggable2DState.drag, passing the block and
 * continuation through unchanged.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.Draggable2DState;

public final class Draggable2DDragDefaults {
    // Bit 0 of the mask selects the default priority.
    public static Object drag(Draggable2DState state, MutatePriority priority, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation, int mask, Object superMarker) {
        // Any non-null marker throws UnsupportedOperationException, so callers must pass null.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: drag");
        }
        // With mask 1 the drag runs at MutatePriority.Default whatever priority was given; with
        // mask 0 it uses the priority as passed.
        return state.drag((mask & 1) != 0 ? MutatePriority.Default : priority, block, continuation);
    }
}
