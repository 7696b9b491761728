package com.melritor.ui.view.tiger;

/**
 * Ties a WheelScroller to the wheel it moves.
 */
public final class WheelViewScrollCallback {
    public final WheelView wheelView;

    public WheelViewScrollCallback(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
