package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thumbnail of the whole canvas in the DIY screen's small preview card: one pixel per box in the
 * box's drawn colour, rebuilt off the main thread (DaoRunnable kind 1) whenever the drawing changes
 * and handed to the view by ImageLoadTask kind 1.
 */
public final class DiySmallUnderView extends BaseView {
    /**
     * Number of thumbnails built so far; ImageLoadTask reads it when it hands one over.
     */
    public static int sState;

    // One background thread, so rebuilds run in order and never overlap.
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DiySmallUnderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Builds the thumbnail from the attached helper's boxes and posts it to the view.
     */
    public static void refreshCanvas(DiySmallUnderView view) {
        DiyViewHelper helper = view.viewHelper;
        if (helper == null) {
            return;
        }
        DiyDataHelper data = helper.dataHelper;
        int width = data.getMWidth();
        int height = data.getMHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] pixels = new int[width * height];
        for (DiyBox box : data.getMBoxMap().values()) {
            pixels[box.getYIndex() * width + box.getXIndex()] = box.getMDrawColor();
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        sState++;
        view.post(new ImageLoadTask(1, bitmap, view));
    }

    public final void requestRefresh() {
        executor.execute(new DaoRunnable(this, 1));
    }

    @Override
    public void attachToHelper(DiyViewHelper diyViewHelper) {
        super.attachToHelper(diyViewHelper);
        requestRefresh();
    }

    @Override
    public void onBoxChanged(DiyBox box) {
        requestRefresh();
    }

    @Override
    public void onDataChanged() {
        requestRefresh();
    }

    @Override
    public void onReset() {
        requestRefresh();
    }

    /**
     * The thumbnail fills the view as a plain image, like DiySmallPrintView, not through the
     * helper's matrix.
     */
    @Override
    public boolean usesViewHelper() {
        return false;
    }

    @Override
    public final void drawContent(Canvas canvas, DiyViewHelper diyViewHelper) {
    }
}
