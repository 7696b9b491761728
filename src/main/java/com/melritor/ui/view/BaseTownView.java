/*
 * Base view for the town scenes. It holds the drawing model, a paint and a reusable rect, and
 * redraws when the model's distance value changes. setData must be called before drawing because
 * it creates the paint. With a lifecycle owner, the LiveData observation follows that owner's
 * lifecycle.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.melritor.mvp.presenter.TownDrawModel;

public class BaseTownView extends View {

    public TownDrawModel mData;
    public Paint paint;
    public int mRefreshType = 1;
    public final RectF mBitmapRect = new RectF();

    public BaseTownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(LifecycleOwner owner, TownDrawModel data) {
        mData = data;
        paint = new Paint();
        // Filtering and anti-aliasing are off so scaled bitmaps keep hard pixel edges.
        paint.setFilterBitmap(false);
        paint.setAntiAlias(false);
        if (owner != null) {
            mData.getDistanceLiveData().observe(owner, value -> {
                mRefreshType = 1;
                invalidate();
            });
        }
        invalidate();
    }

    public void setData(TownDrawModel data) {
        setData(null,data);
    }
}
