/*
 * Custom View that holds a painting's data and a plain Paint, and can subscribe to that data's
 * progress for the lifetime of a TownActivity.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritor.ui.activity.TownActivity;

public class TownOverlayView extends View {
    public int mode = 1;
    public final RectF bounds = new RectF();

    public PaintingInfo data;
    public Paint paint;

    public TownOverlayView(TownActivity activity) {
        super(activity);
    }

    public TownOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TownOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
    }

    public void bindData(TownActivity activity, PaintingInfo data) {
        this.data = data;
        paint = new Paint();
        // Bitmap filtering and anti-aliasing are off, so scaled drawing keeps hard pixel edges.
        paint.setFilterBitmap(false);
        paint.setAntiAlias(false);
        // With no activity, no observer is added; each call with an activity registers another
        // InvalidateOnChangeObserver on progress, tied to that activity's lifecycle.
        if(activity != null) {
            this.data.progress.observe(activity, new InvalidateOnChangeObserver(this));
        }
        invalidate();
    }

    public void setData(PaintingInfo data) {
        // Binds the data without subscribing to progress changes.
        bindData(null, data);
    }
}
