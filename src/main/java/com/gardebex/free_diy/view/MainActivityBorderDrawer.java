/*
 * Draws an outlined rounded rectangle in a fixed color around the given bounds for MainActivity,
 * using the corner radius passed at construction for both the x and y radius.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.melritor.ui.kt_activity.MainActivity;

public final class MainActivityBorderDrawer implements DrawableCallback {
    public final MainActivity activity;
    public final int cornerRadius;

    public MainActivityBorderDrawer(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.cornerRadius = i;
    }

    @Override
    public final void draw(Canvas canvas, RectF rectF) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        // Stroke width is 2dp converted to pixels and rounded to the nearest integer. At density
        // 3.0 that is (int)(6 + 0.5) = 6 px; at density 1.5 it is (int)(3 + 0.5) = 3 px.
        int i2 = (int) ((mainActivity.getResources().getDisplayMetrics().density * 2) + 0.5f);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#F1748D"));
        paint.setStrokeWidth(i2);
        // STROKE style draws only the border, leaving the inside of rectF unpainted.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, paint);
    }
}
