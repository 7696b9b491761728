/*
 * Static helpers over a precomposed slot handle: bindSlot and setSlotMeasure have empty bodies,
 * and getSlotIndex returns 0 for every handle, so calling them changes no layout state.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.SubcomposeLayoutState;

public final class SubcomposeSlotUtils {
    public static void bindSlot(
            SubcomposeLayoutState.PrecomposedSlotHandle handle,
            Object key,
            Function1 block) {
    }

    public static void setSlotMeasure(
            SubcomposeLayoutState.PrecomposedSlotHandle handle,
            int slotReuseKey,
            long constraints) {
    }

    public static int getSlotIndex(SubcomposeLayoutState.PrecomposedSlotHandle handle) {
        return 0;
    }
}
