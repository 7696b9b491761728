/*
 * Deferred work run after a double-click on the coloring canvas. It fills at the pending touch
 * with that touch's color and refreshes the color at its point. If the fill did not happen, it
 * selects the palette entry for num and scrolls it into view. It reads the handler's pendingTouch,
 * so the handler must set that before running this task. On success and on any exception alike, it
 * clears pendingTouch and doubleClickRunning, and the exception is logged.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.ui.activity.NewColorActivity;

public final class DoubleClickColorTask implements Function0 {
    /**
     * Handler whose pendingTouch, controller and flags this task reads and resets.
     */
    public final ColorTouchHandler position;

    /**
     * Color value looked up in the palette adapter when the fill does not happen.
     */
    public final int num;

    public DoubleClickColorTask(ColorTouchHandler handler, int i) {
        this.position = handler;
        this.num = i;
    }

    @Override
    public final Object invoke() {
        int num = this.num;
        ColorTouchHandler handler = this.position;
        try {
            TouchRecord touch = handler.pendingTouch;
            // Copies the touch color into selectedColor before the fill, so both fields hold the
            // same value.
            int color = touch.selectedColor = touch.color;
            boolean filled = handler.controller.tryFill(touch.touchX, color, touch.touchY, 3, true);
            ColorCanvasController controller = handler.controller;
            TouchRecord current = handler.pendingTouch;
            // refreshColor runs whether or not the fill succeeded.
            controller.refreshColor(current.point, current.color);
            // Palette syncing happens only when tryFill returns false. A successful fill resets
            // the controller instead.
            if (!filled) {
                NewColorActivity activity = handler.controller.activity;
                if (activity != null) {
                    AndroidLogger.logTagged("zjx", "onDoubleClickColorChange = " + num);
                    LinearLayoutManager layoutManager = activity.layoutManager;
                    if (layoutManager != null) {
                        int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        LinearLayoutManager layoutManager1 = activity.layoutManager;
                        if (layoutManager1 != null) {
                            int findFirstVisibleItemPosition = layoutManager1.findFirstVisibleItemPosition();
                            NewSelectorFinishColorAdapter adapter = activity.colorAdapter;
                            // Both visible positions must be non-negative and in order.
                            // RecyclerView reports -1 when nothing is visible.
                            if (adapter != null && findLastVisibleItemPosition >= findFirstVisibleItemPosition
                                    && findLastVisibleItemPosition >= 0 && findFirstVisibleItemPosition >= 0) {
                                int targetPosition = adapter.findPositionByColor(num);
                                // -1 means the color is not in the palette, so nothing is selected
                                // or scrolled.
                                if (targetPosition != -1) {
                                    adapter.setSelectedPosition(targetPosition);
                                    // An item that is already visible is selected without
                                    // scrolling.
                                    if (targetPosition < findFirstVisibleItemPosition || targetPosition > findLastVisibleItemPosition) {
                                        // scroll one item beyond the selection so it does not sit on the edge
                                        if (targetPosition < findFirstVisibleItemPosition) {
                                            // Scrolls one item past the target. For example, with
                                            // items 5 to 9 visible, target 2 scrolls to 1, and
                                            // target 0 stays at 0 after clamping.
                                            if (--targetPosition < 0) {
                                                targetPosition = 0;
                                            }
                                        } else {
                                            targetPosition++;
                                            // Clamped to the last index. For example, with 10
                                            // items, target 12 scrolls to 13, which is clamped to
                                            // 9.
                                            if (targetPosition > adapter.getData().size() - 1) {
                                                targetPosition = adapter.getData().size() - 1;
                                            }
                                        }
                                        AndroidLogger.logTagged("zjx",
                                                "doubleClickCheckPositionAndSetPosition smooth = "
                                                + findFirstVisibleItemPosition + ":--:" + findLastVisibleItemPosition);
                                        adapter.getRecyclerView().smoothScrollToPosition(targetPosition);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                handler.controller.reset(null);
            }
            // Cleared after the work, so the handler no longer holds this touch.
            handler.pendingTouch = null;
            handler.doubleClickRunning = false;
        } catch (Exception e) {
            // The same reset runs on failure, so an exception cannot leave doubleClickRunning set
            // to true.
            handler.pendingTouch = null;
            handler.doubleClickRunning = false;
            AndroidLogger.logTaggedError("zjx", "toolDoubleClick: error ", e);
        }
        // Returns Unit, as Function0 requires a result.
        return UnitValue.INSTANCE;
    }
}
