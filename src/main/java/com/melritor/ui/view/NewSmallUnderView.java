package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.DispatchRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 小图预览：整幅画的缩略图。Each cell of the controller is drawn into {@link #bitmap} (filled cells in
 * their colour, the others as their hint or the background) by {@link DispatchRunnable} off the main
 * thread, under {@link #lock}; the copy it posts back is shown as this view's image.
 */
public class NewSmallUnderView extends AppCompatImageView
        implements ColorCanvasController.CanvasListener {

    /** No state read from the view yet. */
    public static final int UNSET = -1;

    // One rebuild at a time, in order.
    private static final ExecutorService REBUILD = Executors.newSingleThreadExecutor();

    public final Object lock = new Object();
    public ColorCanvasController controller;
    public Bitmap bitmap;
    public boolean nightMode;
    public final Paint paint = new Paint();

    public NewSmallUnderView(Context context) {
        this(context, null);
    }

    public NewSmallUnderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSmallUnderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Redraws the thumbnail from the controller's cells on the rebuild thread. */
    public final void refreshCanvas() {
        if (controller == null) {
            return;
        }
        // Kind 3 of DispatchRunnable is the thumbnail rebuild.
        REBUILD.execute(new DispatchRunnable(this, 3));
    }

    @Override
    public final void onAttached(ColorCanvasController canvas) {
        this.controller = canvas;
        nightMode = canvas.colorData != null && canvas.colorData.isDarkMode;
        refreshCanvas();
    }

    /** The controller sends 0 when every colour is finished and the view went back to fit. */
    @Override
    public final void onScaleChanged(float scale) {
        refreshCanvas();
    }

    @Override
    public final void onRefresh() {
        refreshCanvas();
    }

    @Override
    public final void onTileUpdated() {
        refreshCanvas();
    }

    @Override
    public final void onRenderTile(Rect rect, int i) {
        refreshCanvas();
    }

    @Override
    public final void onFinished() {
        refreshCanvas();
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            controller = null;
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onSelectorColorChanged() {
    }

    @Override
    public final void onTranslate(float dx, float dy) {
    }

    @Override
    public final void onLayoutRectChanged(Rect rect) {
    }
}
