package com.gardebex.free_diy.view;

/**
 * Gestures that BaseColorTouchView decodes from its touch events and hands to the view.
 */
public interface TouchHandler {
    void onScaleRotate(float dx, float dy, float downX, float downY, float x, float y);

    void onScroll(float scale, float focusX, float focusY);

    boolean onTouchDown(int x, int y);

    void onMove(float lastX, float lastY, float x, float y);

    void onTouchCancel();

    void onTouchUp();

    void onLongPress();
}
