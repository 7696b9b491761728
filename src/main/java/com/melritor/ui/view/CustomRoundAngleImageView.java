/*
 * ImageView that clips its content to a rounded rectangle with a separate radius for each corner.
 * The radii are read from XML, and the shared radius fills any corner whose own value is 0.
 * onLayout caches the size, and onDraw builds the clip path from it before the image is drawn. The
 * setters only store a radius, which is used on the next draw.
 */
package com.melritor.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.Styleable;

public class CustomRoundAngleImageView extends androidx.appcompat.widget.AppCompatImageView {
    public int leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;
    /**
     * View size cached in onLayout. It stays zero until the first layout, which keeps onDraw from
     * clipping.
     */
    public float viewWidth, viewHeight;

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.CustomRoundAngleImageView);
        int defaultValue = 0;
        int radius = typedArray.getDimensionPixelOffset(Styleable.CustomRoundAngleImageView_radius, defaultValue);
        leftTopRadius = typedArray.getDimensionPixelOffset(Styleable.CustomRoundAngleImageView_left_top_radius, defaultValue);
        rightTopRadius = typedArray.getDimensionPixelOffset(Styleable.CustomRoundAngleImageView_right_top_radius, defaultValue);
        rightBottomRadius = typedArray.getDimensionPixelOffset(Styleable.CustomRoundAngleImageView_right_bottom_radius, defaultValue);
        leftBottomRadius = typedArray.getDimensionPixelOffset(Styleable.CustomRoundAngleImageView_left_bottom_radius, defaultValue);
        // A corner explicitly set to 0 cannot be told apart from an unset one, so it also takes
        // the shared radius.
        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }

        typedArray.recycle();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        // Clipping needs two things. The width must reach the larger left radius plus the larger
        // right radius. The height must exceed the larger top radius plus the larger bottom
        // radius. For example, with all radii 20, a 40 by 40 view passes the width test but fails
        // the height test, so the image is drawn unclipped.
        int minPaddingLeft = Math.max(leftTopRadius, leftBottomRadius);
        int minPaddingRight = minPaddingLeft + Math.max(rightTopRadius, rightBottomRadius);
        int minPaddingTop = Math.max(leftTopRadius, rightTopRadius);
        int minPaddingBottom = minPaddingTop + Math.max(leftBottomRadius, rightBottomRadius);
        if (viewWidth >= minPaddingRight && viewHeight > minPaddingBottom) {
            Path mPath = new Path();
            mPath.moveTo(leftTopRadius, 0);
            mPath.lineTo(viewWidth - rightTopRadius, 0);
            // Each corner is a quadratic curve whose control point is the corner itself, which
            // approximates a circular arc but is not one.
            mPath.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            mPath.lineTo(viewWidth, viewHeight - rightBottomRadius);
            mPath.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            mPath.lineTo(leftBottomRadius, viewHeight);
            mPath.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            mPath.lineTo(0, leftTopRadius);
            mPath.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(mPath);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }
}
