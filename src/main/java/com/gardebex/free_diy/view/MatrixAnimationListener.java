/*
 * Animates the canvas controller's transform: each frame interpolates a uniform scale and an x/y
 * translation linearly between stored endpoints, rebuilds the controller's matrix from them,
 * clamps it to the view bounds and fires two controller notifications. Constructor parameter names
 * do not match the fields; the order is scale start, scale end, x start, x end, y start, y end.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

public final class MatrixAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float fromScale;
    public final float toScale;
    public final float fromX;
    public final float toX;
    public final float fromY;
    public final float toY;
    public final ColorCanvasController target;

    public MatrixAnimationListener(ColorCanvasController canvasController,
                                   float scaleStartX, float scaleStartY,
                                   float currentScaleX, float currentScaleY, float currentX, float currentY) {
        this.target = canvasController;
        this.fromScale = scaleStartX;
        this.toScale = scaleStartY;
        this.fromX = currentScaleX;
        this.toX = currentScaleY;
        this.fromY = currentX;
        this.toY = currentY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ValueAnimator it = animation;
        ColorCanvasController controller = this.target;
        // Throws NullPointerException here if no controller was given.
        controller.getClass();

        // The animated value, which must be a Float, is the interpolation fraction; scale 1 to 3
        // at 0.5 gives 2.
        float animatedFraction = (float) it.getAnimatedValue();
        float startX = this.fromScale;
        float totalX = (this.toScale - startX) * animatedFraction + startX;
        float startScaleX = this.fromX;
        float totalScaleX = (this.toX - startScaleX) * animatedFraction + startScaleX;
        float startY = this.fromY;
        float diffY = this.toY - startY;
        float totalY = diffY * animatedFraction + startY;
        Matrix matrix = controller.matrix;
        // Reset, then scale, then translate: the translation is applied after scaling, so it is in
        // screen units and not multiplied by the scale.
        matrix.reset();
        matrix.postScale(totalX, totalX);
        matrix.postTranslate(totalScaleX, totalY);

        // ✅ 自动吸附视口边界（不让图像看出边界之外）
        this.target.clampMatrixToBounds();

        this.target.notifyDetach();
        this.target.notifyScaleChanged();
    }
}
