/*
 * Sizes its height from the device's screen width rather than from the space the parent offers, so
 * a layout keeps the same height wherever it sits.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gardebex.free_diy.view.Styleable;

/**
 * FrameLayout whose height is a share of the screen width: spf_whPercent (1 by default) times it.
 */
public class ScreenPercentFrameLayout extends FrameLayout {
    public float whPercent;

    public ScreenPercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.ScreenPercentFrameLayout);
        whPercent = typedArray.getFloat(Styleable.ScreenPercentFrameLayout_spf_whPercent, 1f);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Taken from the display metrics, not from widthMeasureSpec.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Width spec passes through unchanged; a 1080 px screen with whPercent 0.5 gives an exact
        // height of 540.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (screenWidth * whPercent), MeasureSpec.EXACTLY));
    }
}
