/*
 * Image-view base for the drawing layers. It registers itself with a DiyViewHelper and then draws
 * its content through that helper's scale and translation. The callback methods do nothing by
 * default, so subclasses override only the events they need, and onLayoutChanged is final and
 * ignores the event.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyViewHelper;

public abstract class BaseView extends AppCompatImageView implements DiyViewCallback {
    public DiyViewHelper viewHelper;

    public abstract void drawContent(Canvas canvas, DiyViewHelper diyViewHelper);

    public BaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BaseView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onBoxChanged(DiyBox box) {
    }

    @Override
    public void onColorChanged(float f, float f2, int i) {
    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onScaleChanged(float f) {
    }

    /**
     * There is no duplicate check: attaching twice adds two entries and each event then arrives
     * twice. invalidate redraws the view with the new helper.
     */
    public void attachToHelper(DiyViewHelper diyViewHelper) {
        Intrinsics.checkNotNullParameter(diyViewHelper, "viewHelper");
        diyViewHelper.listeners.add(this);
        this.viewHelper = diyViewHelper;
        invalidate();
    }

    public final DiyViewHelper getMViewHelper() {
        return viewHelper;
    }

    public final void setMViewHelper(DiyViewHelper diyViewHelper) {
        this.viewHelper = diyViewHelper;
    }

    @Override
    public final void onLayoutChanged(Rect rect, int i) {
        Intrinsics.checkNotNullParameter(rect, "rect");
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        boolean usesViewHelper = usesViewHelper();
        DiyViewHelper diyViewHelper = this.viewHelper;
        if (usesViewHelper) {
            if (diyViewHelper != null) {
                // Translating and then scaling rebuilds the helper's mapping. For example,
                // translation (100, 50) and scale 20 put grid point (2, 3) at (140, 110).
                canvas.translate(diyViewHelper.getTranslateX(), diyViewHelper.getTranslateY());
                canvas.scale(diyViewHelper.getScaleX(), diyViewHelper.getScaleY());
                drawContent(canvas, diyViewHelper);
                return;
            }
            // Without a helper nothing is drawn, not even the image.
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * False just for DiySmallPrintView, which draws as a plain image view. Subclasses may override
     * this.
     */
    public boolean usesViewHelper() {
        return !(this instanceof DiySmallPrintView);
    }
}
