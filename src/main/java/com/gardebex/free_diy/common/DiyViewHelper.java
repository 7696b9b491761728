/*
 * Owns the one Matrix that maps drawing-grid units to screen pixels, and relays each
 * DiyViewCallback event to the registered views. The constructor fits the grid into the screen
 * above a reserved bottom band. updateViewRect keeps the mapped grid overlapping the central third
 * and recomputes the visible grid area, and zoomAt scales within limits before calling it. Views
 * join through BaseView.attachToHelper and read the matrix when they draw. Color and undo/redo
 * events also update the tool bar bindings when those are set, and ON_DESTROY empties the listener
 * list.
 */
package com.gardebex.free_diy.common;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.melritor.databinding.ActivityDiyLayoutBinding;
import com.melritor.databinding.DiyBottomLayoutBinding;
import com.melritor.databinding.DiyHeadLayoutBinding;
import com.melritor.ui.view.ColorBarView;
import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.view.ComposeHelpers;
import com.gardebex.free_diy.view.DiyViewCallback;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.ToolSelector;

import java.util.ArrayList;
import java.util.Iterator;

public final class DiyViewHelper implements LifecycleObserver, DiyViewCallback {
    /**
     * Source of the grid size, the fit scale and the undo/redo records.
     */
    public final DiyDataHelper dataHelper;

    /**
     * Middle third of the drawing area in both axes, in screen pixels.
     */
    public final RectF focusRect;

    /**
     * Each forwarded event reaches the listeners in the order they were added. A listener added
     * twice is notified once per entry.
     */
    public final ArrayList<DiyViewCallback> listeners;

    /**
     * This class applies only scale and translation to it. The getters each read one entry of its
     * values array.
     */
    public final Matrix matrix;

    public final Rect viewRect;

    /**
     * May be null. In that case color and undo/redo events skip the tool UI.
     */
    public ToolSelector bindings;

    public int currentColor;

    public final int screenHeight;

    /**
     * Full screen width, with the reserved bottom band taken off the height.
     */
    public final Rect containerRect;

    public final int screenWidth;

    public DiyViewHelper(DiyDataHelper diyDataHelper, FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(diyDataHelper, "mDataHelper");
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        this.dataHelper = diyDataHelper;
        matrix = new Matrix();
        viewRect = new Rect();
        listeners = new ArrayList<>();
        currentColor = -65536;
        fragmentActivity.getLifecycle().addObserver(this);
        // 70dp kept free below the drawing area
        float f2 = 70 * fragmentActivity.getResources().getDisplayMetrics().density + 0.5f;
        screenWidth = fragmentActivity.getResources().getDisplayMetrics().widthPixels;
        screenHeight = fragmentActivity.getResources().getDisplayMetrics().heightPixels;
        float f3 = screenWidth;
        float gridWidth = diyDataHelper.getGridWidth();
        float fitScale = diyDataHelper.getFitScale();
        float solveLinear = ComposeHelpers.solveLinear(gridWidth, fitScale, f3, 2.0f);
        // Centres the scaled grid vertically above the band. With a 2000 px screen height, a
        // 64-unit grid at fit scale 15 (960 px) and a 210.5 px band, offsetY is (2000 - 960 -
        // 210.5) / 2 = 414.75.
        float offsetY = (screenHeight - diyDataHelper.getGridHeight() * fitScale - f2) / 2.0f;
        int i = screenHeight - (int) f2;
        containerRect = new Rect(0, 0, screenWidth, i);
        float f4 = i;
        // For an area 1080 px wide and 1790 px tall this gives (360, 596.7, 720, 1193.3).
        focusRect = new RectF(f3 * 1.0f / 3.0f, 1.0f * f4 / 3.0f, f3 * 2.0f / 3.0f, f4 * 2.0f / 3.0f);
        // Scale is posted before the translation, so the offsets stay in screen pixels and are not
        // multiplied by the scale.
        matrix.reset();
        float scale = diyDataHelper.getFitScale();
        matrix.postScale(scale, scale);
        matrix.postTranslate(solveLinear, offsetY);
        updateViewRect();
    }

    public final void updateViewRect() {
        float offsetX;
        float offsetY = 0.0f;
        RectF rectF = new RectF(0.0f, 0.0f, this.dataHelper.getGridWidth(), this.dataHelper.getGridHeight());
        Matrix matrix = this.matrix;
        matrix.mapRect(rectF);
        // pull the content back until it overlaps the central third of the drawing area
        if (rectF.right < this.focusRect.left) {
            offsetX = this.focusRect.left - rectF.right;
        } else if (rectF.left > this.focusRect.right) {
            offsetX = this.focusRect.right - rectF.left;
        } else {
            offsetX = 0.0f;
        }
        if (rectF.bottom < this.focusRect.top) {
            offsetY = this.focusRect.top - rectF.bottom;
        } else if (rectF.top > this.focusRect.bottom) {
            offsetY = this.focusRect.bottom - rectF.top;
        }
        // Offsets are measured against the focus third, so a grid that already crosses it is moved
        // by zero.
        matrix.postTranslate(offsetX, offsetY);
        float translateX = getTranslateX();
        float translateY = getTranslateY();
        float scaleX = getScaleX();
        float scaleY = getScaleY();
        // Inverts the translate-then-scale mapping: screen x 0 lies at grid x -tx / sx. For
        // example, tx 100 and sx 20 give -5, and right is 1080 / 20 + 1 - 5 = 50.
        float f4 = -translateX / scaleX;
        float f5 = -translateY / scaleY;
        // The extra unit on the right and bottom covers a cell cut by the screen edge once the
        // values are truncated to int.
        float f6 = 1;
        float right = (this.screenWidth * 1.0f) / scaleX + (f6 + f4);
        float bottom = (this.screenHeight * 1.0f) / scaleY + (f6 + f5);
        this.viewRect.set((int) f4, (int) f5, (int) right, (int) bottom);
    }

    /**
     * Redraws every listening view, as after the matrix has moved.
     */
    public final void invalidateView() {
        for (DiyViewCallback listener : this.listeners) {
            // Listeners that are not views get no redraw.
            if (listener instanceof View) {
                ((View) listener).invalidate();
            }
        }
    }

    public final void zoomAt(float f, float f2, float f3) {
        float fitScale = this.dataHelper.getFitScale();
        // The lower limit is the fit scale minus 0.15, or 0.1 when the fit scale is not positive.
        float mFitScale = fitScale <= 0.0f ? 0.1f : fitScale - 0.15f;
        // A step that would leave the range is dropped, not clamped. With fit scale 2 (limit 1.85)
        // and a current scale of 1.9, a factor of 0.95 gives 1.805, so nothing changes. Only the X
        // scale is tested, since scaling here is uniform.
        if ((getScaleX() * f) > 10.0f || (getScaleX() * f) < mFitScale) {
            return;
        }
        this.matrix.postScale(f, f, f2, f3);
        updateViewRect();
    }

    /**
     * Each getter copies the nine matrix values into a new array and reads one entry: 0 is X
     * scale, 4 is Y scale, 2 is X translation and 5 is Y translation.
     */
    public final float getScaleX() {
        float[] fArr = new float[9];
        this.matrix.getValues(fArr);
        return fArr[0];
    }

    public final float getScaleY() {
        float[] fArr = new float[9];
        this.matrix.getValues(fArr);
        return fArr[4];
    }

    public final float getTranslateX() {
        float[] fArr = new float[9];
        this.matrix.getValues(fArr);
        return fArr[2];
    }

    @Override
    public final void onBoxChanged(DiyBox box) {
        Iterator<DiyViewCallback> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onBoxChanged(box);
        }
    }

    @Override
    public final void onColorChanged(float f, float f2, int i) {
        Iterator<DiyViewCallback> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onColorChanged(f, f2, i);
        }
        // Syncs the color bar and circle, then reports the bar's current color to its listener.
        ToolSelector toolSelector = this.bindings;
        if (toolSelector != null) {
            ActivityDiyLayoutBinding layoutBinding = toolSelector.layoutBinding;
            layoutBinding.diyBottomLayout.colorBar.setCurrentColor(i);
            DiyBottomLayoutBinding bottomLayout = layoutBinding.diyBottomLayout;
            bottomLayout.colorPickBg.setCircleColor(i);
            ColorBarView colorBar = bottomLayout.colorBar;
            ColorBarView.OnColorChangeListener listener = colorBar.listener;
            if (listener != null) {
                // Passes colors[0] of the bar, as left by setCurrentColor, rather than i itself.
                listener.onColorChanged(colorBar.colors[0]);
            }
        }
    }

    @Override
    public final void onReset() {
        Iterator<DiyViewCallback> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onReset();
        }
    }

    public final float getTranslateY() {
        float[] fArr = new float[9];
        this.matrix.getValues(fArr);
        return fArr[5];
    }

    @Override
    public final void onLayoutChanged(Rect rect, int i) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Iterator<DiyViewCallback> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onLayoutChanged(rect, i);
        }
    }

    /**
     * Emptying the list drops the helper's references to its views before the helper unregisters.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.listeners.clear();
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onDataChanged() {
        Iterator<DiyViewCallback> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onDataChanged();
        }
        ToolSelector toolSelector = this.bindings;
        if (toolSelector != null) {
            DiyDataHelper diyDataHelper = this.dataHelper;
            // The buttons are refreshed after the listeners run, each enabled exactly when its
            // record list is non-empty.
            boolean hasRedoRecord = !diyDataHelper.getRedoRecords().isEmpty();
            boolean hasUndoRecord = diyDataHelper.getUndoRecords().size() > 0;
            DiyHeadLayoutBinding diyHeadLayoutBinding = toolSelector.headBinding;
            diyHeadLayoutBinding.redo.setEnabled(hasRedoRecord);
            diyHeadLayoutBinding.undo.setEnabled(hasUndoRecord);
        }
    }

    @Override
    public final void onScaleChanged(float f) {
        Iterator<DiyViewCallback> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onScaleChanged(f);
        }
    }
}
