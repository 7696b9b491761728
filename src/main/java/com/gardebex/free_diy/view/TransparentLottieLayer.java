/*
 * Lottie layer that stays part of the composition but paints nothing and reports empty bounds.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

/**
 * Lottie layer that is not drawn to canvas.
 */
public final class TransparentLottieLayer extends BaseLayer {

    public TransparentLottieLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        // Don't draw to canvas.
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        // The base call runs first, then its result is overwritten with an empty rectangle, so
        // this layer adds no area to measured bounds.
        super.getBounds(rectF, matrix, z);
        rectF.set(0, 0, 0, 0);
    }

}
