/*
 * Loading indicator made of nine child balls on a 3x3 grid. Each ball scales from full size down
 * to nothing and back within a 1300 ms cycle. The start delays grow from the bottom-left corner
 * toward the top-right, so the pulse sweeps diagonally across the grid.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class PulseBallIndicator extends AnimationSet {

    public final class Ball extends RectDrawingView {
        @Override
        public final ValueAnimator onCreateAnimation() {
            Float full = 1.0f;
            // At these key times the scale is 1 at 0, 0 at 0.35, 1 at 0.7, and 1 again at the end,
            // so each ball rests at full size for the last 30 percent of the cycle.
            float[] fractions = {0.0f, 0.35f, 0.7f, 1.0f};
            ObjectAnimatorBuilder builder = new ObjectAnimatorBuilder(this);
            Float[] scales = {full, 0.0f, full, full};
            builder.addFloatFrames(fractions, AnimatorNode.SCALE, scales);
            builder.duration = 1300L;
            builder.setEaseInOutFractions(fractions);
            return builder.buildAnimator();
        }
    }

    @Override
    public final AnimatorNode[] onCreateChild() {
        // Delays run by row, top to bottom: 200, 300, 400, then 100, 200, 300, then 0, 100, 200
        // ms. Index 6 (bottom-left) starts first and index 2 (top-right) starts last.
        int[] delays = {200, 300, 400, 100, 200, 300, 0, 100, 200};
        Ball[] balls = new Ball[9];
        for (int i = 0; i < 9; i++) {
            Ball ball = new Ball();
            ball.animationDelay = delays[i];
            balls[i] = ball;
        }
        return balls;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Rect bounds = AnimatorNode.clipSquare(rect);
        // Each cell is 0.33 of the square side, truncated. For a 100-pixel square each cell is 33,
        // so the grid covers 99 pixels and leaves one pixel free at the right and bottom.
        int cellWidth = (int) (bounds.width() * 0.33f);
        int cellHeight = (int) (bounds.height() * 0.33f);
        // Lay the children out on a 3x3 grid
        for (int i = 0; i < getChildCount(); i++) {
            int left = bounds.left + ((i % 3) * cellWidth);
            int top = bounds.top + ((i / 3) * cellHeight);
            getChildAt(i).setDrawBounds(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
