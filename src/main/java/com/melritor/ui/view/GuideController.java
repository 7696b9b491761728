package com.melritor.ui.view;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.View;

import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorDataHelper;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.ScaleMatrix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The colour guide's canvas: it reads the guide's picture into the colouring screen's colour data
 * and canvas controller, attaches the guide's views to that canvas (the touch view paints with the
 * canvas's finger tool), selects the colour to paint and tells its listener when all the cells of
 * a colour are painted.
 */
public final class GuideController implements ColorCanvasController.CanvasListener {

    /** What the guide screen hears from the canvas. */
    public interface GuideListener {
        void onPrepare();

        void onBegin();

        void onProgress(int color, int count);

        void onCleanup();

        void onViewEvent(ViewEvent viewEvent);

        void onScroll(boolean isTopView, float ratio, int index);

        void onColorSelected(int color);

        void onColorsUpdated(List<Integer> colors);

        void onItemChanged(int index);

        void onColorFinished(int color);
    }

    public final CanvasMetrics canvasMetrics;
    public final ImageSource picture;
    public final GuideModel model = new GuideModel();
    public ColorCanvasController canvas;
    public ScaleMatrix scaleMatrix;
    public GuideListener listener;
    public boolean completed;
    public final ArrayList<ScaleMatrix.Listener> matrixListeners = new ArrayList<>();
    /** Palette numbers already reported finished. */
    public final HashSet<Integer> finishedColors = new HashSet<>();

    public GuideController(CanvasMetrics canvasMetrics, ImageSource picture) {
        this.canvasMetrics = canvasMetrics;
        this.picture = picture;
    }

    /**
     * Reads the picture (its palette, cells and any saved progress) and fits it to the screen;
     * mode is passed on to the canvas's fit. Throws when the picture can't be read.
     */
    public void initialize(int mode) {
        ColorDataHelper data = new ColorDataHelper(picture.path);
        canvas = new ColorCanvasController(canvasMetrics.screen, data);
        canvas.fitToView(mode);
        scaleMatrix = new ScaleMatrix(canvas.matrix);
        model.imagePath = picture.path;
        picture.scale = data.colorPixelWidth;

        // the palette in number order (frameSparse maps each number to its colour)
        SparseArray<com.gardebex.free_diy.view.ColorItem> palette = data.frameSparse;
        for (int i = 0; i < palette.size(); i++) {
            com.gardebex.free_diy.view.ColorItem entry = palette.valueAt(i);
            model.sourceColors.add(new ColorItem(palette.keyAt(i), entry.sequence));
            if (entry.useCount >= entry.size) {
                finishedColors.add(palette.keyAt(i));
            }
        }

        // the numbered cells by colour number, then by position
        ArrayList<ColorRegion> cells = new ArrayList<>(data.pendingOverlays);
        Collections.sort(cells, (a, b) -> a.number != b.number ? Integer.compare(a.number, b.number) : Integer.compare(a.index, b.index));
        for (ColorRegion cell : cells) {
            picture.regionIds.add(cell.index);
            picture.regions.put(cell.index, new RegionEntry(new RectF(cell.tRect)));
        }
        canvas.addListener(this);
    }

    public void setListener(GuideListener listener) {
        this.listener = listener;
    }

    /**
     * Canvas views draw from the canvas; views on their own surface read its matrix; the touch
     * view also gets this controller.
     */
    public void attachView(View view) {
        if (view instanceof ColorCanvasController.CanvasListener) {
            canvas.addListener((ColorCanvasController.CanvasListener) view);
        }
        if (view instanceof ScaleMatrix.Listener) {
            ScaleMatrix.Listener matrixListener = (ScaleMatrix.Listener) view;
            matrixListener.setScaleMatrix(scaleMatrix);
            matrixListeners.add(matrixListener);
        }
        if (view instanceof NewColorTouchView) {
            ((NewColorTouchView) view).setController(this);
        }
    }

    /** The colour that taps paint from now on. */
    public void selectColor(int color) {
        canvas.setSelectorColor(color);
        if (listener != null) {
            listener.onColorSelected(color);
        }
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
        if (completed) {
            for (ScaleMatrix.Listener matrixListener : matrixListeners) {
                matrixListener.onFinish();
            }
        }
    }

    public float getScaleX() {
        return canvas.getScaleX();
    }

    public float getScaleY() {
        return canvas.getScaleY();
    }

    public float getOffsetX() {
        return canvas.getTranslateX();
    }

    public float getOffsetY() {
        return canvas.getTranslateY();
    }

    /** A cell was painted: each colour whose cells are now all painted is reported once. */
    @Override
    public void onRenderTile(Rect rect, int color) {
        for (ScaleMatrix.Listener matrixListener : matrixListeners) {
            matrixListener.onRefresh();
        }
        for (ColorItem item : model.sourceColors) {
            com.gardebex.free_diy.view.ColorItem entry = canvas.colorData.getEntry(item.index);
            if (entry != null && entry.useCount >= entry.size && finishedColors.add(item.index)) {
                if (listener != null) {
                    listener.onColorFinished(item.index);
                }
            }
        }
    }

    @Override
    public void onFinished() {
        onRenderTile(null, canvas.selectorColor);
    }

    @Override
    public void onScaleChanged(float scale) {
    }

    @Override
    public void clear() {
        for (ScaleMatrix.Listener matrixListener : matrixListeners) {
            matrixListener.clear();
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onSelectorColorChanged() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onTranslate(float dx, float dy) {
    }

    @Override
    public void onTileUpdated() {
    }

    @Override
    public void onAttached(ColorCanvasController canvas) {
    }

    @Override
    public void onLayoutRectChanged(Rect rect) {
    }
}
