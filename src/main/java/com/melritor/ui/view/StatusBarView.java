/*
 * Measures itself to the full offered width and to the status bar height read from the platform's
 * own dimension resource, whatever height its layout asks for.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

/**
 * Blank view as tall as the system status bar, placed at the top of full-screen layouts.
 */
public class StatusBarView extends View {

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks the framework dimension up by name, since it is not public API.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means no such resource, and then the view collapses to 0 px.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored entirely.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getStatusBarHeight(getContext()));
    }
}
