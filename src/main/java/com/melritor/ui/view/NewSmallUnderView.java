package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.DispatchRunnable;
import com.gardebex.free_diy.view.ThemeUtils;
import com.melritor.dao.data.DataBaseManager;

import java.util.concurrent.Executor;

/**
 * Bottom layer of the small preview: the whole picture, one cell per region, coloured cells in
 * their colour and the others in their hint grey. The bitmap is drawn off the main thread by
 * DispatchRunnable (any kind above 2, under {@link #lock}) and shown through ViewUpdateRunnable.
 */
public class NewSmallUnderView extends AppCompatImageView
        implements ColorCanvasController.CanvasListener {
    public static final int UNSET = -1;

    public final Object lock = new Object();
    public final Paint paint = new Paint();
    public ColorCanvasController controller;
    public Bitmap bitmap;
    public boolean nightMode;

    public NewSmallUnderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The mystery picture turns the preview window on; it is shown while enabled. */
    public final void setShowPreWindowEnable(boolean enable) {
        setVisibility(enable ? VISIBLE : GONE);
    }

    /** Redraws the preview bitmap on the shared executor (a plain thread when there is none). */
    public final void generateCanvas() {
        DispatchRunnable task = new DispatchRunnable(this, 3);
        Executor executors = DataBaseManager.getInstance().getExecutors();
        if (executors != null) {
            executors.execute(task);
        } else {
            new Thread(task).start();
        }
    }

    @Override
    public void onAttached(ColorCanvasController canvas) {
        controller = canvas;
        nightMode = ThemeUtils.isDarkTheme(getContext());
        generateCanvas();
    }

    /** The controller calls this with 0 once every colour is finished: the preview shows the end state. */
    @Override
    public void onScaleChanged(float scale) {
        generateCanvas();
    }

    @Override
    public void onTileUpdated() {
        generateCanvas();
    }

    @Override
    public void clear() {
        controller = null;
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
    public void onRenderTile(Rect rect, int i) {
    }

    @Override
    public void onLayoutRectChanged(Rect rect) {
    }

    @Override
    public void onFinished() {
    }
}
