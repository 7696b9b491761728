/*
 * Animator update listener. On every frame it blends four start/end float pairs by the animator's
 * fraction and installs them as a new NewColorGlTransform on the scene view's viewport, then asks
 * the view for a new frame. Despite their colour names, the four pairs are simply the four values
 * of that transform. The start values are what the viewport shows at fraction 0 and the end values
 * at fraction 1.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.melritor.ui.gl.NewColorGlSceneView;

public final class ColorTransitionListener implements ValueAnimator.AnimatorUpdateListener {

    public final NewColorGlSceneView view;
    public final float startRed;
    public final float endRed;
    public final float startGreen;
    public final float endGreen;
    public final float startBlue;
    public final float endBlue;
    public final float startAlpha;
    public final float endAlpha;

    public ColorTransitionListener(NewColorGlSceneView view, float startRed, float endRed,
                                    float startGreen, float endGreen,
                                    float startBlue, float endBlue,
                                    float startAlpha, float endAlpha) {
        this.view = view;
        this.startRed = startRed;
        this.endRed = endRed;
        this.startGreen = startGreen;
        this.endGreen = endGreen;
        this.startBlue = startBlue;
        this.endBlue = endBlue;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int stabilityVersion = NewColorGlSceneView.stabilityVersion;
        // getAnimatedFraction is the fraction after the animator's interpolator is applied, so
        // easing set on the animator shapes this transition.
        float fraction = animation.getAnimatedFraction();
        // Each frame builds a new transform object and replaces the viewport reference, instead of
        // changing the previous transform's fields.
        view.viewport = new NewColorGlTransform(
                TextSelectionUtils.scaleOffset(endRed, startRed, fraction, startRed),
                TextSelectionUtils.scaleOffset(endGreen, startGreen, fraction, startGreen),
                TextSelectionUtils.scaleOffset(endBlue, startBlue, fraction, startBlue),
                TextSelectionUtils.scaleOffset(endAlpha, startAlpha, fraction, startAlpha)
        );
        // Asks for a redraw right after the viewport is swapped, so the next frame uses the new
        // values.
        view.requestFrameUpdate();
    }
}
