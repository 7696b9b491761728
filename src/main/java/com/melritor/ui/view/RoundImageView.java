/*
 * Reads corner_radius once and, on each draw, clips the canvas to a rounded rectangle of the
 * view's current size before the image is drawn.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.Styleable;

/**
 * ImageView clipped to a rounded rectangle of corner_radius.
 */
public class RoundImageView extends AppCompatImageView {
    public float cornerRadius;
    public final Path clipPath = new Path();
    public final RectF rect = new RectF();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.RoundImageView);
        // The default 0 turns clipping off entirely.
        cornerRadius = typedArray.getDimension(Styleable.RoundImageView_corner_radius, 0f);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            // The path is rebuilt on every draw, so it follows size changes.
            clipPath.reset();
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            // Only the content that super.onDraw paints is clipped; the background is drawn before
            // onDraw and keeps square corners.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
