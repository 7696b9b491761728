/*
 * Static helpers over a Compose PointerInputModifierNode. Both cancel methods call
 * onCancelPointerInput on the node. Both query methods return false whatever node they are given.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.node.PointerInputModifierNode;

public final class PointerInputHelper {

    public static void cancelPointerInput(PointerInputModifierNode node) {
        node.onCancelPointerInput();
    }

    public static void cancelPointerInputSafely(PointerInputModifierNode node) {
        node.onCancelPointerInput();
    }

    public static boolean isPointerInputActive(PointerInputModifierNode node) {
        return false;

    }

    public static boolean isPointerInputEnabled(PointerInputModifierNode node) {
        return false;
    }
}
