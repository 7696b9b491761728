/*
 * Fills, inside a Lottie drawable, the union of the PathContent entries passed to it as
 * contentsAfter, using an animated color and opacity plus optional blur, drop shadow and color
 * filter. The constructor builds these animations from the content model and listens to each, so
 * that onUpdate can invalidate the drawable. setContents must run first to collect the paths.
 * transformBounds and drawShape then merge them into one reused Path on each call, with drawShape
 * setting up the paint from current animation values before drawing. addValueCallback lets callers
 * override individual animated values.
 */
package com.gardebex.free_diy.view;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.PaintCompat;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class LottieFillContent implements ShapeDrawer, BaseKeyframeAnimation.UpdateListener, DrawingContent {
    /**
     * Set only by addValueCallback; while null, drawShape leaves the paint's color filter
     * untouched.
     */
    @Nullable
    public StaticKeyframeAnimation colorCallback;
    /**
     * Last blur value drawShape saw, starting at 0, so the mask filter changes only when the value
     * changes.
     */
    public float lastBlurRadius;
    public final com.airbnb.lottie.model.layer.BaseLayer layer;
    /**
     * Created in the constructor when layer.l() is non-null, or later by addValueCallback; while
     * null, drawShape does no blur handling.
     */
    @Nullable
    public BaseKeyframeAnimation<Float, Float> blurAnimation;
    public final LottieDrawable drawable;
    public final IntegerKeyframeAnimation colorAnimation;
    public final OpacityKeyframeAnimation opacityAnimation;
    @Nullable
    public DropShadowAnimator dropShadow;
    /**
     * Scratch path shared by transformBounds and drawShape; each resets and refills it, so it
     * holds the result of the latest call.
     */
    public final Path path = new Path();
    public final DrawCanvas paint = new DrawCanvas(1);
    /**
     * Raw list holding only PathContent objects, in the order setContents found them.
     */
    public final ArrayList pathContents = new ArrayList();
    public final boolean hidden;
    public final String name;

    public LottieFillContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer, ContentModel contentModel) {
        this.layer = layer;
        this.name = contentModel.name;
        this.hidden = contentModel.hidden;
        this.drawable = drawable;
        if (layer.l() != null) {
            BaseKeyframeAnimation<Float, Float> blur = layer.l().a.c();
            this.blurAnimation = blur;
            blur.addUpdateListener(this);
            layer.e(this.blurAnimation);
        }
        if (layer.m() != null) {
            this.dropShadow = new DropShadowAnimator(this, layer, layer.m());
        }
        // The blend mode is picked from the ordinal of layer.p.y: 2 is screen, 3 overlay, 4
        // darken, 5 lighten and 16 plus, and any other ordinal leaves it null.
        BlendModeCompat blendMode = null;
        ListChartProvider colorValue = contentModel.color;
        // Without a color value no animations are created, and both colorAnimation and
        // opacityAnimation stay null.
        if (colorValue != null) {
            AnimatableIntValue opacityValue = contentModel.opacity;
            switch (layer.p.y.ordinal()) {
                case 2:
                    blendMode = BlendModeCompat.SCREEN;
                    break;
                case 3:
                    blendMode = BlendModeCompat.OVERLAY;
                    break;
                case 4:
                    blendMode = BlendModeCompat.DARKEN;
                    break;
                case 5:
                    blendMode = BlendModeCompat.LIGHTEN;
                    break;
                case 16:
                    blendMode = BlendModeCompat.PLUS;
                    break;
                default:
                    break;
            }
            PaintCompat.setBlendMode(this.paint, blendMode);
            this.path.setFillType(contentModel.fillType);
            BaseKeyframeAnimation<Integer, Integer> color = colorValue.createAnimation();
            // The cast requires createAnimation to return an IntegerKeyframeAnimation; any other
            // type throws ClassCastException.
            this.colorAnimation = (IntegerKeyframeAnimation) color;
            color.addUpdateListener(this);
            layer.e(color);
            BaseKeyframeAnimation<Integer, Integer> opacity = opacityValue.createAnimation();
            this.opacityAnimation = (OpacityKeyframeAnimation) opacity;
            opacity.addUpdateListener(this);
            layer.e(opacity);
            // Returning here keeps the final fields below from being assigned a second time.
            return;
        }
        this.colorAnimation = null;
        this.opacityAnimation = null;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        PointFMath.collectMatchingNode(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void onUpdate() {
        // Every animation this object listens to reports here, so any value change schedules a
        // redraw of the whole drawable.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contentsAfter is scanned; non-path contents are skipped and contentsBefore is
        // ignored.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                this.pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public final void transformBounds(RectF outputBounds, Matrix matrix, boolean applyParents) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathContent) this.pathContents.get(i)).getPath(), matrix);
        }
        path.computeBounds(outputBounds, false);
        // Bounds grow by one unit on every side, so (10, 10, 20, 20) becomes (9, 9, 21, 21).
        outputBounds.set(outputBounds.left - 1.0f, outputBounds.top - 1.0f, outputBounds.right + 1.0f, outputBounds.bottom + 1.0f);
    }

    @Override
    public final void addValueCallback(ColorFilter property, @Nullable ValueCallback callback) {
        PointF pointF = LottieProperty.a;
        // Properties are matched by reference. Integer.valueOf caches small values, so a property
        // key that is the cached Integer 1 or 4 reaches the color or opacity animation.
        if ((Object) property == Integer.valueOf(1)) {
            this.colorAnimation.setValueCallback(callback);
            return;
        }
        if ((Object) property == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(callback);
            return;
        }
        ColorFilter colorFilterProperty = LottieProperty.F;
        com.airbnb.lottie.model.layer.BaseLayer layer = this.layer;
        // Any earlier colorCallback is passed to layer.p before being replaced by a new
        // StaticKeyframeAnimation around the callback, which drawShape then reads as the color
        // filter.
        if (property == colorFilterProperty) {
            StaticKeyframeAnimation staticKeyframeAnimation = this.colorCallback;
            if (staticKeyframeAnimation != null) {
                layer.p(staticKeyframeAnimation);
            }
            StaticKeyframeAnimation staticKeyframeAnimation2 = new StaticKeyframeAnimation(callback, null);
            this.colorCallback = staticKeyframeAnimation2;
            staticKeyframeAnimation2.addUpdateListener(this);
            layer.e(this.colorCallback);
            return;
        }
        if ((Object) property == LottieProperty.e) {
            // An existing blur animation just receives the callback; otherwise a
            // StaticKeyframeAnimation is created, so blur can be driven even when the constructor
            // made none.
            BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation = this.blurAnimation;
            if (baseKeyframeAnimation != null) {
                baseKeyframeAnimation.setValueCallback(callback);
                return;
            }
            StaticKeyframeAnimation staticKeyframeAnimation3 = new StaticKeyframeAnimation(callback, null);
            this.blurAnimation = staticKeyframeAnimation3;
            staticKeyframeAnimation3.addUpdateListener(this);
            layer.e(this.blurAnimation);
            return;
        }
        Integer num = 5;
        // Shadow properties map to the shadow's parts: 5 to color, B to opacity, C to angle, D to
        // distance and E to radius. Each takes effect only when dropShadow exists; otherwise
        // control falls through to the remaining checks.
        if ((Object) property == num) {
            DropShadowAnimator dropShadowAnimator = this.dropShadow;
            if (dropShadowAnimator != null) {
                dropShadowAnimator.colorAnimation.setValueCallback(callback);
                return;
            }
        }
        if ((Object) property == LottieProperty.B) {
            DropShadowAnimator dropShadowAnimator2 = this.dropShadow;
            if (dropShadowAnimator2 != null) {
                dropShadowAnimator2.setOpacityValueCallback(callback);
                return;
            }
        }
        if ((Object) property == LottieProperty.C) {
            DropShadowAnimator dropShadowAnimator3 = this.dropShadow;
            if (dropShadowAnimator3 != null) {
                dropShadowAnimator3.angleAnimation.setValueCallback(callback);
                return;
            }
        }
        if ((Object) property == LottieProperty.D) {
            DropShadowAnimator dropShadowAnimator4 = this.dropShadow;
            if (dropShadowAnimator4 != null) {
                dropShadowAnimator4.distanceAnimation.setValueCallback(callback);
                return;
            }
        }
        if ((Object) property == LottieProperty.E) {
            DropShadowAnimator dropShadowAnimator5 = this.dropShadow;
            if (dropShadowAnimator5 != null) {
                dropShadowAnimator5.radiusAnimation.setValueCallback(callback);
            }
        }
    }

    @Override
    public final void drawShape(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        IntegerKeyframeAnimation integerKeyframeAnimation = this.colorAnimation;
        int color = integerKeyframeAnimation.getIntValue(integerKeyframeAnimation.keyframes.getCurrentKeyframe(), integerKeyframeAnimation.getKeyframeProgress());
        // Opacity is treated as a percentage of the parent alpha, so parentAlpha 255 and opacity
        // 50 give 127.5, truncated to 127.
        int alpha = (int) (parentAlpha / 255.0f * ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f * 255.0f);
        PointF pointF = PointFMath.TEMP_POINT;
        DrawCanvas drawCanvas = this.paint;
        // The clamped alpha replaces the color's own top byte, so color 0xFF336699 with alpha 127
        // gives 0x7F336699.
        drawCanvas.setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xffffff);
        StaticKeyframeAnimation staticKeyframeAnimation = this.colorCallback;
        if (staticKeyframeAnimation != null) {
            drawCanvas.setColorFilter((ColorFilter) staticKeyframeAnimation.getValue());
        }
        BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation = this.blurAnimation;
        if (baseKeyframeAnimation != null) {
            float floatValue = baseKeyframeAnimation.getValue().floatValue();
            // A zero radius removes the mask filter, and an unchanged nonzero radius keeps the one
            // already on the paint.
            if (floatValue == 0.0f) {
                drawCanvas.setMaskFilter(null);
            } else if (floatValue != this.lastBlurRadius) {
                com.airbnb.lottie.model.layer.BaseLayer layer = this.layer;
                BlurMaskFilter blurMaskFilter;
                // the layer caches the mask filter for the last radius used
                if (layer.A == floatValue) {
                    blurMaskFilter = layer.B;
                } else {
                    // The filter gets half the animated value, so a value of 10 becomes a blur of
                    // 5.
                    blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.B = blurMaskFilter;
                    layer.A = floatValue;
                }
                drawCanvas.setMaskFilter(blurMaskFilter);
            }
            // Stored even when zero, so a later nonzero value differs and installs a filter again.
            this.lastBlurRadius = floatValue;
        }
        DropShadowAnimator dropShadowAnimator = this.dropShadow;
        if (dropShadowAnimator != null) {
            dropShadowAnimator.applyShadow(drawCanvas);
        }
        Path path = this.path;
        path.reset();
        // Paths are merged under parentMatrix on each draw and painted in one drawPath call with
        // the prepared paint.
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathContent) this.pathContents.get(i)).getPath(), parentMatrix);
        }
        canvas.drawPath(path, drawCanvas);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
