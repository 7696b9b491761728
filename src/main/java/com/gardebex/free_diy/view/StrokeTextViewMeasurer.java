/*
 * Runnable that centres a StrokeTextView and enlarges its layout size by the outline paint's
 * stroke width in each dimension not flagged exact. It records which dimensions it adjusted on the
 * view.
 */
package com.gardebex.free_diy.view;

import android.view.ViewGroup;

import com.melritor.ui.view.StrokeTextView;

public final class StrokeTextViewMeasurer implements Runnable {
    public final StrokeTextView view;
    public final int widthSpec;
    public final int heightSpec;

    public StrokeTextViewMeasurer(StrokeTextView view, int widthSpec, int heightSpec) {
        this.view = view;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
    }

    @Override
    public final void run() {
        int i = StrokeTextView.ZERO;
        StrokeTextView view = this.view;
        // Gravity 17 is Gravity.CENTER, centring the text both ways.
        view.setGravity(17);
        int strokeWidth = (int) view.outlineView.getPaint().getStrokeWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Grow by the stroke width in each dimension that was not measured exactly
        if (widthSpec != 1073741824) {
            view.widthAdjusted = true;
            layoutParams.width = view.getWidth() + strokeWidth;
        }
        if (heightSpec != 1073741824) {
            view.heightAdjusted = true;
            layoutParams.height = view.getHeight() + strokeWidth;
        }
        view.setLayoutParams(layoutParams);
    }
}
