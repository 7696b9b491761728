/*
 * Draws a white rounded-rectangle outline along given bounds, with a stroke width scaled by the
 * activity's screen density.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.app.AppCompatActivity;

import com.melritor.ui.kt_activity.MainActivity;

public final class RoundRectBorderDrawer implements DrawableCallback {
    public final MainActivity activity;
    public final int cornerRadius;

    public RoundRectBorderDrawer(MainActivity activity, int cornerRadius) {
        this.activity = activity;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void draw(Canvas canvas, RectF rectF) {
        Paint paint;
        MainActivity activity = this.activity;
        AppCompatActivity context = activity;
        // The stroke is 2 dp rounded to whole pixels: density 3.0 gives 6.5, truncated to 6.
        int radiusSel = (int)(2.0F * context.getResources().getDisplayMetrics().density + 0.5F);
        // A new Paint is made on every draw.
        paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStrokeWidth(radiusSel); // 边框粗细
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the rectangle's edge, so half of its width lies outside rectF;
        // the same radius is used on both axes.
        canvas.drawRoundRect(rectF,cornerRadius,cornerRadius, paint);
    }
}
