/*
 * Reads its shape attributes once into isCircle and a per-corner radii array, then on each draw
 * rebuilds a clip path for the current size and clips the canvas before super draws the image.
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
 * ImageView clipped to a circle (siv_isCircle) or to a rounded rectangle; a corner radius left at
 * 0 takes siv_radius.
 */
public class ShapeImageView extends AppCompatImageView {
    public boolean isCircle;
    public final float[] radii = new float[8];
    public final Path clipPath = new Path();
    public final RectF rect = new RectF();

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.ShapeImageView);
        isCircle = typedArray.getBoolean(Styleable.ShapeImageView_siv_isCircle, false);
        // Shared fallback for any corner attribute left unset, itself 0 by default.
        float radius = typedArray.getDimension(Styleable.ShapeImageView_siv_radius, 0f);
        // Corner order is top-left, top-right, bottom-right, bottom-left, the order addRoundRect
        // expects.
        float[] corners = {
                typedArray.getDimension(Styleable.ShapeImageView_siv_radiusTopLeft, radius),
                typedArray.getDimension(Styleable.ShapeImageView_siv_radiusTopRight, radius),
                typedArray.getDimension(Styleable.ShapeImageView_siv_radiusBottomRight, radius),
                typedArray.getDimension(Styleable.ShapeImageView_siv_radiusBottomLeft, radius)};
        typedArray.recycle();
        // addRoundRect takes an x and a y radius per corner; both get the same value, so corners
        // are circular arcs, e.g. corners {8,0,0,0} give radii {8,8,0,0,0,0,0,0}.
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = corners[i];
            radii[i * 2 + 1] = corners[i];
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (isCircle) {
            // The circle is centred with a diameter equal to the shorter side, so a 200 by 100
            // view shows a 100 px circle in its middle.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        }
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
