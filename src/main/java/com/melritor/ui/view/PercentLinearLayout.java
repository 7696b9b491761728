/*
 * Reads ll_percent once in the constructor and, on each measure, forces the layout's height to
 * that share of the offered width.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.gardebex.free_diy.view.Styleable;

/**
 * LinearLayout whose height is its width times ll_percent (1 by default).
 */
public class PercentLinearLayout extends LinearLayout {
    public float percent;

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.PercentLinearLayout);
        // Defaults to 1, so without the attribute the layout is square.
        percent = typedArray.getFloat(Styleable.PercentLinearLayout_ll_percent, 1f);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The parent's height spec is dropped; width 400 with percent 0.75 gives an exact height
        // of 300 before children are measured.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * percent), MeasureSpec.EXACTLY));
    }
}
