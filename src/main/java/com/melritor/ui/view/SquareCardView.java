/*
 * Keeps one side tied to the other by whPercent: by default the height follows the measured width,
 * and with is_height_percent the width follows the offered height; both flags are read once in the
 * constructor.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.gardebex.free_diy.view.Styleable;

/**
 * CardView whose height is its width times sc_whPercent (1 by default, so square); with
 * is_height_percent the width follows the height instead.
 */
public class SquareCardView extends CardView {
    public float whPercent;
    public boolean isHeightPercent;

    public SquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.SquareCardView);
        isHeightPercent = typedArray.getBoolean(Styleable.SquareCardView_is_height_percent, false);
        whPercent = typedArray.getFloat(Styleable.SquareCardView_sc_whPercent, 1f);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height mode passes the height spec through and replaces the width, e.g. height 200 and
        // whPercent 1.5 give an exact width of 300.
        if (isHeightPercent) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (height * whPercent), MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Width mode keeps the width spec and makes the height exact; width 300 at the default
            // 1 gives 300.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * whPercent), MeasureSpec.EXACTLY));
        }
    }
}
