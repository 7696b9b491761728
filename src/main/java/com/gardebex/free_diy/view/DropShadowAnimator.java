/*
 * Drives a drop shadow from five keyframe animations (color, opacity, angle, distance, radius)
 * taken from a ShadowEffect. The constructor creates each animation, registers this object as its
 * update listener and passes it to the layer. Any value change sets needsUpdate and is forwarded
 * to the outer listener. applyShadow then recomputes the shadow once per change and writes it to
 * the DrawCanvas, and does no work while nothing has changed.
 */
package com.gardebex.free_diy.view;

import android.graphics.Color;

import androidx.annotation.Nullable;

public final class DropShadowAnimator implements BaseKeyframeAnimation.AnimationListener {
    public final ColorAnimation colorAnimation;
    public final FloatAnimation distanceAnimation;
    public final FloatAnimation opacityAnimation;
    public final FloatAnimation angleAnimation;
    public final Object listener;
    public final FloatAnimation radiusAnimation;
    /**
     * Starts true so the first applyShadow call always writes a shadow layer.
     */
    public boolean needsUpdate = true;

    public DropShadowAnimator(BaseKeyframeAnimation.AnimationListener updateListener, com.airbnb.lottie.model.layer.BaseLayer layer, ShadowEffect effect) {
        this.listener = updateListener;
        BaseKeyframeAnimation<Integer, Integer> color = effect.color.createAnimation();
        this.colorAnimation = (ColorAnimation) color;
        color.addUpdateListener(this);
        layer.e(color);
        BaseKeyframeAnimation<Float, Float> opacity = effect.opacity.createAnimation();
        this.opacityAnimation = (FloatAnimation) opacity;
        opacity.addUpdateListener(this);
        layer.e(opacity);
        BaseKeyframeAnimation<Float, Float> angle = effect.angle.createAnimation();
        this.angleAnimation = (FloatAnimation) angle;
        angle.addUpdateListener(this);
        layer.e(angle);
        BaseKeyframeAnimation<Float, Float> distance = effect.distance.createAnimation();
        this.distanceAnimation = (FloatAnimation) distance;
        distance.addUpdateListener(this);
        layer.e(distance);
        BaseKeyframeAnimation<Float, Float> radius = effect.radius.createAnimation();
        this.radiusAnimation = (FloatAnimation) radius;
        radius.addUpdateListener(this);
        layer.e(radius);
    }

    public final void applyShadow(DrawCanvas drawCanvas) {
        if (!this.needsUpdate) {
            return;
        }
        this.needsUpdate = false;
        // degrees to radians
        double d = 0.017453292519943295d * ((Float) this.angleAnimation.getValue()).floatValue();
        float floatValue = ((Float) this.distanceAnimation.getValue()).floatValue();
        // Offsets come from polar form: dx = distance * sin(angle) and dy = distance * cos(angle +
        // π) = -distance * cos(angle). Example: angle 90° and distance 10 give dx = 10, dy ≈ 0;
        // angle 0° gives dx = 0, dy = -10.
        float cos = (float) Math.cos(d + 3.141592653589793d);
        float sin = (float) Math.sin(d);
        float f = floatValue * sin;
        float f2 = floatValue * cos;
        int intValue = ((Integer) this.colorAnimation.getValue()).intValue();
        // Opacity is rounded and used directly as the alpha byte, so it is expected in 0..255.
        // Only the RGB channels of the animated color are kept.
        drawCanvas.setShadowLayer(((Float) this.radiusAnimation.getValue()).floatValue(), f, f2, Color.argb(Math.round(((Float) this.opacityAnimation.getValue()).floatValue()), Color.red(intValue), Color.green(intValue), Color.blue(intValue)));
    }

    @Override
    public final void onValueChanged() {
        this.needsUpdate = true;
        ((BaseKeyframeAnimation.AnimationListener) this.listener).onValueChanged();
    }

    public final void setOpacityValueCallback(@Nullable ValueCallback<Float> valueCallback) {
        // The caller's callback is wrapped so that its value is scaled by 2.55 before it reaches
        // the opacity animation. For example, 100 becomes 255, matching the alpha range that
        // applyShadow expects.
        OpacityScaleCallback scaleCallback = new OpacityScaleCallback(valueCallback);
        this.opacityAnimation.setValueCallback(scaleCallback);
    }
}
