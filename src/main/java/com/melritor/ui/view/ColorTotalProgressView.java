/*
 * Holds a progress value as a percent and as a split into eleven steps. setPercent accepts values
 * from 0 to 1, stores the whole-step count in level and the remainder in levelFraction, then
 * invalidates.
 */
package com.melritor.ui.view;

import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.ad_common.utils.NoPixAppUtilKt;

public class ColorTotalProgressView extends androidx.appcompat.widget.AppCompatImageView {
    public int level;
    public float levelFraction;
    public float percent;

    public float getPercent() {
        return percent;
    }

    // 这里总是抛出 NullPointerException
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        throw null;
    }

    // 绘制总是抛出 NullPointerException
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (level > 0) {
            throw null;
        } else {
            if (level == 0 && levelFraction != 0.0f) {
                throw null;
            }
        }
        throw null;
    }

    public void setPercent(float value) {
        if (value >= 0 && value <= 1) {
            // For example, 0.5 gives 5.5, so level is 5 and levelFraction is 0.5; 1 gives level 11
            // and fraction 0. Values outside 0 to 1 are ignored.
            double v = value * 11.0;
            level = (int) Math.floor(v);
            levelFraction = (float) (v - level);
            percent = NoPixAppUtilKt.roundDownToOneDecimal(value * 100);
            invalidate();
        }
    }

    protected ColorTotalProgressView() {
        super(null);
    }
}
