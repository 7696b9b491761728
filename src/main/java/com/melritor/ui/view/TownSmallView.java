package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.gardebex.free_diy.view.TownDrawView;

/**
 * The town screen's small view of the whole town: every pic of the model, at the scroll's current
 * offsets, scaled down to the view's height (a town is 0.825 of its width high, as its layers).
 * TownActivity gives it the model with setData and redraws it when a pic or the progress changes.
 */
public class TownSmallView extends TownDrawView {

    public TownSmallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.width <= 0f || getHeight() == 0) {
            return;
        }
        float scale = getHeight() / (data.width * 0.825f);
        viewWidth = (int) (getWidth() / scale);
        viewHeight = (int) (data.width * 0.825f);
        canvas.save();
        canvas.scale(scale, scale);
        drawTownPics(canvas);
        canvas.restore();
    }
}
