/*
 * Static bridge that forwards a drag call to DraggableState and fills in the priority when the
 * caller's mask asks for the default.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.DraggableState;

public final class DragDefaultArgs {
    // Default-argument bridge for DraggableState.drag: bit 0 of the mask selects the default priority
    public static Object drag(DraggableState state, MutatePriority priority, TwoArgFunction block, kotlin.coroutines.Continuation continuation, int mask, Object superMarker) {
        // Any non-null marker is rejected before the state is touched. Example: mask 1 drags at
        // Default whatever priority is passed, while mask 0 uses the passed priority.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: drag");
        }
        return state.drag((mask & 1) != 0 ? MutatePriority.Default : priority, block, continuation);
    }
}
