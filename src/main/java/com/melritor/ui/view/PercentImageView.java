/*
 * Reads pi_percent once in the constructor and, on each measure, forces the height to that share
 * of the width offered.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.Styleable;

/**
 * ImageView whose height is its width times pi_percent (1 by default).
 */
public class PercentImageView extends AppCompatImageView {
    public float percent;

    public PercentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.PercentImageView);
        // A missing attribute gives 1, a square view.
        percent = typedArray.getFloat(Styleable.PercentImageView_pi_percent, 1f);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec from the parent is ignored; width 300 with percent 0.5 gives exactly
        // 150, and the cast truncates fractions.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * percent), MeasureSpec.EXACTLY));
    }
}
