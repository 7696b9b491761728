/*
 * Static drag-and-drop hooks for a Compose DragAndDropTarget, one for each event stage from start
 * through drop to end. Each method takes the target and the event and does nothing with them.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropTarget;

public final class DragAndDropHelper {
    public static void onStarted(DragAndDropTarget target, DragAndDropEvent dragAndDropEvent) {
    }

    public static void onEntered(DragAndDropTarget target, DragAndDropEvent dragAndDropEvent) {
    }

    public static void onMoved(DragAndDropTarget target, DragAndDropEvent dragAndDropEvent) {
    }

    public static void onExited(DragAndDropTarget target, DragAndDropEvent dragAndDropEvent) {
    }

    public static void onDrop(DragAndDropTarget target, DragAndDropEvent dragAndDropEvent) {
    }

    public static void onEnded(DragAndDropTarget target, DragAndDropEvent dragAndDropEvent) {
    }
}
