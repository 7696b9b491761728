/*
 * Lottie stroke content that takes its paint setup from a ShapeStroke and draws with an animated
 * color. The constructor maps the stroke's cap and join to Paint values, then registers the color
 * animation with the layer and listens to it. addValueCallback can attach a color filter
 * animation. drawShape applies the current color and any filter to the paint before the base class
 * draws.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;

public final class StrokeLayer extends StrokeContentBase {
    public final com.airbnb.lottie.model.layer.BaseLayer layer;
    public final ColorValueAnimation colorAnimation;
    @Nullable
    public StaticKeyframeAnimation colorFilterAnimation2;

    public final String shapeName;
    /**
     * When true, drawShape draws nothing.
     */
    public final boolean hidden;

    public StrokeLayer(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer baseLayer, ShapeStroke stroke) {
        // getCap and getJoin run before super completes, which is why they are static and take
        // only the stroke.
        super(lottieDrawable, baseLayer, getCap(stroke), getJoin(stroke), stroke.i, stroke.e, stroke.f, stroke.c, stroke.b);
        this.layer = baseLayer;
        this.shapeName = stroke.a;
        this.hidden = stroke.j;
        FrameAnimation<Integer, Integer> createAnimation = stroke.d.c();
        this.colorAnimation = (ColorValueAnimation) createAnimation;
        // This content listens to the color animation, and the layer is given the animation too.
        createAnimation.addUpdateListener(this);
        baseLayer.e(createAnimation);
    }

    @Override
    public final String getName() {
        return this.shapeName;
    }

    private static Paint.Cap getCap(ShapeStroke stroke) {
        Paint.Cap fromShape;
        // Ordinal 0 gives BUTT, 1 gives ROUND, and anything else gives SQUARE.
        int i = stroke.g.ordinal();
        if (i == 0) {
            fromShape = Paint.Cap.BUTT;
        } else if (i != 1) {
            fromShape = Paint.Cap.SQUARE;
        } else {
            fromShape = Paint.Cap.ROUND;
        }

        return fromShape;
    }

    private static Paint.Join getJoin(ShapeStroke stroke) {
        Paint.Join fromShape;
        // Ordinal 0 gives MITER, 1 gives ROUND and 2 gives BEVEL. Any other ordinal yields a null
        // join.
        int i = stroke.h.ordinal();
        if (i == 0) {
            fromShape = Paint.Join.MITER;
        } else if (i != 1) {
            if (i != 2) {
                fromShape = null;
            } else {
                fromShape = Paint.Join.BEVEL;
            }
        } else {
            fromShape = Paint.Join.ROUND;
        }

        return fromShape;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, @Nullable ValueCallback valueCallback) {
        super.addValueCallback(colorFilter, valueCallback);
        PointF point = AnimationProperty.POINT;
        Integer colorKey = 2;
        if ((Object) colorFilter == colorKey) {
            FrameAnimation integerKeyframeAnimation = this.colorAnimation;
            integerKeyframeAnimation.setValueCallback(valueCallback);
        } else if (colorFilter == AnimationProperty.COLOR_FILTER) {
            StaticKeyframeAnimation staticKeyframeAnimation = this.colorFilterAnimation2;
            com.airbnb.lottie.model.layer.BaseLayer baseLayer = this.layer;
            // Replacing a filter first removes the old animation from the layer, so only the
            // newest one remains attached.
            if (staticKeyframeAnimation != null) {
                baseLayer.p(staticKeyframeAnimation);
            }
            // Wraps the callback in a static animation with no initial value, then registers it
            // like the color animation.
            StaticKeyframeAnimation staticKeyframeAnimation2 = new StaticKeyframeAnimation<>(valueCallback, null);
            this.colorFilterAnimation2 = staticKeyframeAnimation2;
            staticKeyframeAnimation2.addUpdateListener(this);
            baseLayer.e(staticKeyframeAnimation2);
        }
    }

    @Override
    public final void drawShape(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!this.hidden) {
            ColorValueAnimation integerKeyframeAnimation = this.colorAnimation;
            // The color is recomputed on every draw from the current keyframe and the interpolated
            // progress.
            int colorValue = integerKeyframeAnimation.getIntValue(
                    integerKeyframeAnimation.keyframesWrapper.getCurrentKeyframe(),
                    integerKeyframeAnimation.getInterpolatedProgress());
            Paint paint = this.paint;
            paint.setColor(colorValue);
            StaticKeyframeAnimation staticKeyframeAnimation = this.colorFilterAnimation2;
            if (staticKeyframeAnimation != null) {
                // Once set, the filter stays on the paint for later draws as well.
                paint.setColorFilter((ColorFilter) staticKeyframeAnimation.getValue());
            }
            // The base class draws with the paint set up above.
            super.drawShape(canvas, parentMatrix, parentAlpha);
        }
    }

}
