package com.gardebex.free_diy.view;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;

/**
 * A drawing tool of DiyTouchView: it turns the gestures that the view decodes into the tool's own
 * steps (tap, stroke, end of stroke, scale, scroll).
 */
public abstract class ToolHandler {
    /** Tells the tool classes apart (FillTool gives 2). */
    public final int type;

    public DiyViewHelper helper;

    public ToolHandler(int type) {
        this.type = type;
    }

    /**
     * The box under screen point x, y, or null outside the grid; the helper's matrix maps the
     * point into grid units first.
     */
    public final DiyBox findBox(int x, int y) {
        DiyViewHelper viewHelper = this.helper;
        DiyDataHelper dataHelper = viewHelper.dataHelper;
        float gridX = (x - viewHelper.getTranslateX()) / viewHelper.getScaleX();
        float gridY = (y - viewHelper.getTranslateY()) / viewHelper.getScaleY();
        if (gridX < 0.0f || gridY < 0.0f) {
            return null;
        }
        int xIndex = (int) (gridX / dataHelper.getOnePixelWidth());
        int yIndex = (int) (gridY / dataHelper.getOnePixelWidth());
        if (xIndex >= dataHelper.getMWidth() || yIndex >= dataHelper.getMHeight()) {
            return null;
        }
        return dataHelper.getMBoxMap().get(yIndex * dataHelper.getMWidth() + xIndex);
    }

    public void setSelectColor(int color) {
        helper.currentColor = color;
    }

    /**
     * A drag after a long press: the stroke from x1, y1 along deltaX, deltaY.
     */
    public abstract void fillLine(float deltaX, float deltaY, float x1, float y1, float x2, float y2);

    public abstract void onScale(float scaleFactor, float focusX, float focusY);

    public abstract void onTouchUp();

    public abstract boolean onSingleTap(int x, int y);

    /**
     * A long press starts a stroke.
     */
    public abstract void onReset();

    /**
     * The stroke is over.
     */
    public abstract void commit();

    public abstract void onScroll(float oldX, float oldY, float newX, float newY);

    public final void onScaleRotate(float dx, float dy, float downX, float downY, float x, float y) {
        fillLine(dx, dy, downX, downY, x, y);
    }

    public final void onScroll(float scale, float focusX, float focusY) {
        onScale(scale, focusX, focusY);
    }

    public final boolean onTouchDown(int x, int y) {
        return onSingleTap(x, y);
    }

    public final void onMove(float dx, float dy, float x, float y) {
        onScroll(dx, dy, x, y);
    }

    public final void onTouchCancel() {
        commit();
    }

    public final void onLongPress() {
        onReset();
    }
}
