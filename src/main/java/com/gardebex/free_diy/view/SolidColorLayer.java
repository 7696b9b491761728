/*
 * Draws a Lottie layer as one solid-filled quadrilateral: the rectangle from the origin to
 * (layer.j, layer.k). d reports that rectangle, mapped through the matrix n, as the bounds. f
 * stores value callbacks that later override the paint color or color filter. k computes the paint
 * alpha and draws the rectangle's four corners, transformed by the given matrix, as a closed path.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

public final class SolidColorLayer extends BaseLayer {
    @Nullable
    public ValueCallbackAnimation colorFilterAnimation;
    public final Layer layer;

    @Nullable
    public ValueCallbackAnimation colorAnimation;
    public final RectF rect = new RectF();
    public final LayerPaint paint = new LayerPaint();
    public final float[] points = new float[8];
    public final Path path = new Path();

    public SolidColorLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        this.layer = layer;
        // Alpha starts at 0 and is recomputed on every call to k.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        // layer.l is the base paint color, and k also reads its alpha channel.
        this.paint.setColor(layer.l);
    }

    @Override
    public final void d(RectF rectF, Matrix matrix, boolean z) {
        super.d(rectF, matrix, z);
        this.rect.set(0.0f, 0.0f, this.layer.j, this.layer.k);
        this.n.mapRect(this.rect);
        rectF.set(this.rect);
    }

    @Override
    public final void f(ColorFilter colorFilter, @Nullable ValueCallback valueCallback) {
        super.f(colorFilter, valueCallback);
        // A callback for the color filter property replaces any earlier one; a null callback still
        // creates a wrapper, which k will read.
        if (colorFilter == LayerProperties.COLOR_FILTER) {
            this.colorFilterAnimation = new ValueCallbackAnimation(valueCallback, null);
        } else if ((Object) colorFilter == Integer.valueOf(1)) {
            this.colorAnimation = new ValueCallbackAnimation(valueCallback, null);
        }
    }

    @Override
    public final void k(Canvas canvas, Matrix matrix, int i) {
        int alpha;
        int alpha2 = Color.alpha(this.layer.l);
        // A fully transparent base color draws nothing, even if a color callback would supply an
        // opaque color.
        if (alpha2 != 0) {
            KeyframeAnimation<Integer, Integer> opacity = this.w.j;
            if (opacity == null) {
                // With no keyframe animation at w.j, the opacity defaults to the full 100.
                alpha = 100;
            } else {
                alpha = opacity.getValue().intValue();
            }
            // Scales the 0..255 base alpha by the 0..100 opacity and the 0..255 parent alpha back
            // into 0..255. For example, base 255, opacity 50 and parent 255 give 127.5, which
            // truncates to 127.
            int i2 = (int) (alpha2 / 255.0f * alpha / 100.0f * (i / 255.0f) * 255.0f);
            this.paint.setAlpha(i2);
            ValueCallbackAnimation colorCallback = this.colorAnimation;
            if (colorCallback != null) {
                this.paint.setColor(((Integer) colorCallback.getValue()).intValue());
            }
            ValueCallbackAnimation filterCallback = this.colorFilterAnimation;
            if (filterCallback != null) {
                this.paint.setColorFilter((ColorFilter) filterCallback.getValue());
            }
            // Skips the path work when the computed alpha truncates to 0; the paint's color and
            // filter are still updated.
            if (i2 > 0) {
                // Corners go in the order origin, (j, 0), (j, k), (0, k). They are mapped point by
                // point so that rotation and skew in the matrix survive, which a mapped RectF
                // would not keep.
                this.points[0] = 0.0f;
                this.points[1] = 0.0f;
                this.points[2] = this.layer.j;
                this.points[3] = 0.0f;
                this.points[4] = this.layer.j;
                this.points[5] = this.layer.k;
                this.points[6] = 0.0f;
                this.points[7] = this.layer.k;
                matrix.mapPoints(this.points);
                this.path.reset();
                this.path.moveTo(this.points[0], this.points[1]);
                this.path.lineTo(this.points[2], this.points[3]);
                this.path.lineTo(this.points[4], this.points[5]);
                this.path.lineTo(this.points[6], this.points[7]);
                this.path.lineTo(this.points[0], this.points[1]);
                this.path.close();
                canvas.drawPath(this.path, this.paint);
            }
        }
    }
}
