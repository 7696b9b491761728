package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView of which only the left part is drawn: clipWidth percent (0 to 100) of its width, as a
 * progress bar fill.
 */
public class ClipImageView extends AppCompatImageView {
    public float clipPercent = 100f;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipWidth(float percent) {
        clipPercent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, 0, getWidth() * clipPercent / 100f, getHeight());
        super.onDraw(canvas);
        canvas.restore();
    }
}
