/*
 * Holds one static method that takes a draw modifier node and does nothing.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.node.DrawModifierNode;

public final class DrawNodeUtil {
    public static void consume(DrawModifierNode drawModifierNode) {
    }
}
