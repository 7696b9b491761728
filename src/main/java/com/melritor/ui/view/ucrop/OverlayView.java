/*
 * Draws a translucent black veil over the whole view with a square hole cut out, then a white
 * frame around the hole. onSizeChanged recomputes the square through cropRectFor, and onDraw fills
 * an even-odd path made of the view's bounds plus that square.
 */
package com.melritor.ui.view.ucrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims everything outside the crop square and outlines the square. The square is the one
 * GestureCropImageView crops to: centred, with a tenth of the shorter side as margin.
 */
public class OverlayView extends View {
    private final RectF cropRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x8C000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke, converted to pixels by the screen density.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public static void cropRectFor(int width, int height, RectF out) {
        // Example: for 1000×600, side = 480, left = 260 and top = 60, so the rectangle is (260,
        // 60, 740, 540).
        float side = Math.min(width, height) * 0.8f;
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        out.set(left, top, left + side, top + side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cropRectFor(w, h, cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is reused on every draw, so the previous frame's rectangles must be cleared
        // first.
        path.reset();
        // Under even-odd filling, points inside both rectangles count as outside, so only the area
        // around the square is dimmed.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(path, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }
}
