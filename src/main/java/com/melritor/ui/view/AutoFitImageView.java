package com.melritor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.Styleable;

/**
 * ImageView that sizes one side from the other. The height/width ratio is scaleHeight/scaleWidth
 * when both are set, else the drawable's own ratio kept between minRatio and maxRatio (a bound of
 * 0 is no bound). relativeTo 0 derives the height from the width, 1 the width from the height.
 */
public class AutoFitImageView extends AppCompatImageView {
    public static final int RELATIVE_TO_WIDTH = 0;
    public static final int RELATIVE_TO_HEIGHT = 1;
    public float maxRatio;
    public float minRatio;
    public int relativeTo;
    public float scaleHeight;
    public float scaleWidth;

    public AutoFitImageView(Context context) {
        this(context, null, 0);
    }

    public AutoFitImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.AutoFitImageView, defStyleAttr, 0);
        maxRatio = typedArray.getFloat(Styleable.AutoFitImageView_maxRatio, 0f);
        minRatio = typedArray.getFloat(Styleable.AutoFitImageView_minRatio, 0f);
        relativeTo = typedArray.getInt(Styleable.AutoFitImageView_relativeTo, RELATIVE_TO_WIDTH);
        scaleHeight = typedArray.getFloat(Styleable.AutoFitImageView_scaleHeight, 0f);
        scaleWidth = typedArray.getFloat(Styleable.AutoFitImageView_scaleWidth, 0f);
        typedArray.recycle();
    }

    public float getRatio() {
        if (scaleWidth > 0 && scaleHeight > 0) {
            return scaleHeight / scaleWidth;
        }
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return 0f;
        }
        float ratio = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        if (maxRatio > 0 && ratio > maxRatio) {
            ratio = maxRatio;
        }
        if (minRatio > 0 && ratio < minRatio) {
            ratio = minRatio;
        }
        return ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float ratio = getRatio();
        if (ratio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (relativeTo == RELATIVE_TO_HEIGHT) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension((int) (height / ratio), height);
        } else {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, (int) (width * ratio));
        }
    }
}
