/*
 * A Runnable whose action depends on its kind code. Kind 0 sets a CollapsingToolbarLayout's
 * minimum height to the current height of a ConstraintLayout payload. Any other kind shows a
 * Bitmap payload in a NewSmallUnderView and skips null or recycled bitmaps.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.view.NewSmallUnderView;

public final class ViewUpdateRunnable implements Runnable {

    public final int kind;
    public final View view;
    public final Object payload;

    public ViewUpdateRunnable(View view, int kind, Object payload) {
        this.kind = kind;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object payload = this.payload;
        View view = this.view;
        switch (i) {
            case 0:
                int noValue = ExploreSubActivity.NO_VALUE;
                // getHeight returns 0 before the payload has been laid out, which would set a
                // minimum height of 0.
                int height = ((ConstraintLayout) payload).getHeight();
                ((CollapsingToolbarLayout) view).setMinimumHeight(height);
                break;
            default:
                int unset = NewSmallUnderView.UNSET;
                NewSmallUnderView underView = (NewSmallUnderView) view;
                Bitmap bitmap = (Bitmap) payload;
                underView.getClass();
                // Drawing a recycled bitmap throws at draw time, so recycled and null bitmaps are
                // ignored.
                if (bitmap != null && !bitmap.isRecycled()) {
                	underView.setImageBitmap(bitmap);
                }
        }
    }
}
