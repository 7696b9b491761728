package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;

/**
 * Frame over the DIY screen's small preview card that marks the part of the canvas the big view
 * shows (the helper's viewRect), scaled from grid pixels to the card's width.
 */
public final class DiySmallSquareView extends BaseView {
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DiySmallSquareView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        framePaint.setStyle(Paint.Style.STROKE);
        // Guess: a 2dp red frame; nothing in the code names the frame's look.
        framePaint.setColor(Color.RED);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean usesViewHelper() {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DiyViewHelper helper = this.viewHelper;
        if (helper == null) {
            return;
        }
        DiyDataHelper data = helper.dataHelper;
        float gridWidth = data.getGridWidth();
        if (gridWidth <= 0f) {
            return;
        }
        float scale = getWidth() / gridWidth;
        Rect visible = helper.viewRect;
        canvas.drawRect(visible.left * scale, visible.top * scale, visible.right * scale, visible.bottom * scale, framePaint);
    }

    @Override
    public void onScaleChanged(float f) {
        invalidate();
    }

    @Override
    public void onDataChanged() {
        invalidate();
    }

    @Override
    public void onReset() {
        invalidate();
    }

    @Override
    public final void drawContent(Canvas canvas, DiyViewHelper diyViewHelper) {
    }
}
