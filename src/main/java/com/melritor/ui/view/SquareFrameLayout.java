package com.melritor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gardebex.free_diy.view.Styleable;

/**
 * FrameLayout whose height is its width times wh_percent (1 by default, so square). A percent
 * above 0 first narrows the width to that share of the width offered.
 */
public class SquareFrameLayout extends FrameLayout {
    public float percent;
    public float whPercent;

    public SquareFrameLayout(Context context) {
        this(context, null);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.SquareFrameLayout);
        percent = typedArray.getFloat(Styleable.SquareFrameLayout_percent, 0f);
        whPercent = typedArray.getFloat(Styleable.SquareFrameLayout_wh_percent, 1f);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (percent > 0) {
            width = (int) (width * percent);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) (width * whPercent), MeasureSpec.EXACTLY));
    }
}
