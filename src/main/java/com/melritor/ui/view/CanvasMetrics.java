package com.melritor.ui.view;

import com.gardebex.free_diy.view.ScreenMetrics;

/**
 * The guide canvas's size in pixels, read from the screen when made: the screen's width and height,
 * and the bar height kept free at its top and bottom.
 */
public final class CanvasMetrics {
    public final ScreenMetrics screen;
    public final int width;
    public final int height;
    public final int padding;

    public CanvasMetrics() {
        screen = new ScreenMetrics();
        width = screen.screenWidth;
        height = screen.screenHeight;
        padding = screen.navBarHeight;
    }
}
