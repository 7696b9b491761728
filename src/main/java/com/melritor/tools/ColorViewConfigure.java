/*
 * Reads the screen width and height and three dimension resources (nav_bar_h, tool_panel_h,
 * select_color_h) in pixels from the application context once, at construction, into final fields.
 */
package com.melritor.tools;

import android.content.Context;

import com.telbelix.vick.utils.UiUtils;
import com.no.color.cn.R;
import com.melritor.MyApp;

public class ColorViewConfigure {
    public final int mScreenWidth;
    public final int mScreenHeight;

    public final int mNavBarH;
    public final int mToolPanelH;
    public final int mSelectColorH;

    public ColorViewConfigure() {
        Context ctx = MyApp.getContext();
        mScreenWidth = UiUtils.INSTANCE.getScreenWidth(ctx);
        mScreenHeight = UiUtils.INSTANCE.getScreenHeight(ctx);
        mNavBarH = ctx.getResources().getDimensionPixelSize(R.dimen.nav_bar_h);
        mToolPanelH = ctx.getResources().getDimensionPixelSize(R.dimen.tool_panel_h);
        mSelectColorH = ctx.getResources().getDimensionPixelSize(R.dimen.select_color_h);
    }
}
