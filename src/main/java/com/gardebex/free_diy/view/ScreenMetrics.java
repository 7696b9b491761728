/*
 * Snapshots the screen width and height and three layout dimensions, all in pixels, from the
 * application context when constructed.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.content.Context;

public final class ScreenMetrics {
    public final int screenWidth;
    public final int screenHeight;
    public final int navBarHeight;
    public final int toolPanelHeight;
    public final int selectColorHeight;

    public ScreenMetrics() {
        Context context = MyApp.getContext();

        this.screenWidth = DisplayUtils.displayMetricsOf(context, "context").widthPixels;
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        this.navBarHeight = context.getResources().getDimensionPixelSize(DimenIds.nav_bar_h);
        this.toolPanelHeight = context.getResources().getDimensionPixelSize(DimenIds.tool_panel_h);
        this.selectColorHeight = context.getResources().getDimensionPixelSize(DimenIds.select_color_h);
    }
}
