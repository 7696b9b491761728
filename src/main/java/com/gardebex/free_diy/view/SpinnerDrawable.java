/*
 * Spinner drawable. The whole set turns through 360° every 2000 ms at constant speed. Two dots sit
 * in the top-right and bottom-right corners of the square bounds, and each grows and shrinks over
 * 2000 ms, with the second one half a cycle behind the first.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends AnimationSet {
    @Override
    public final ValueAnimator createAnimator() {
        float[] fractions = {0.0f, 1.0f};
        ObjectAnimatorBuilder ti = new ObjectAnimatorBuilder(this);
        Integer[] values = {0, 360};
        ti.addIntHolder(
                fractions,
                AnimatorNode.ROTATE,
                values
        );
        ti.duration = 2000L;
        ti.interpolator = new LinearInterpolator();
        return ti.build();
    }

    @Override
    public final void adjustSegments(AnimatorNode... animatorNodeArr) {
        if (Build.VERSION.SDK_INT >= 24) {
            // Both values are half of the 2000 ms dot cycle, so the dots pulse in opposite phase.
            // This method needs at least two nodes, which createSegments supplies.
            animatorNodeArr[1].animationDelay = 1000;
        } else {
            animatorNodeArr[1].animationDelay = -1000;
        }
    }

    @Override
    public final AnimatorNode[] createSegments() {
        return new AnimatorNode[]{new SpinnerDot(), new SpinnerDot()};
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect square = AnimatorNode.clipSquare(bounds);
        // Each dot's side is 60% of the square. With a side of 100, the dots are 60 px, the first
        // covers y 0–60 and the second y 40–100, so they overlap by 20.
        int size = (int) (((float) square.width()) * 0.6f);
        AnimatorNode first = getChildAt(0);
        int right = square.right;
        int top = square.top;
        // The first dot is anchored to the top-right corner and the second (below) to the
        // bottom-right, both touching the square's right edge.
        first.setDrawBounds(right - size, top, right, top + size);
        AnimatorNode second = getChildAt(1);
        int secondRight = square.right;
        int bottom = square.bottom;
        second.setDrawBounds(secondRight - size, bottom - size, secondRight, bottom);
    }

    public final class SpinnerDot extends DotAnimatorBase {
        public SpinnerDot() {
            // Dots start at scale 0, so they are invisible until their animators run.
            setScale(0.0f);
        }

        @Override
        public final ValueAnimator createAnimator() {
            // Scale goes 0 → 1 at the halfway point (1000 ms) → 0, with easing applied over these
            // same keyframes.
            float[] fractions = {0.0f, 0.5f, 1.0f};
            ObjectAnimatorBuilder ti = new ObjectAnimatorBuilder(this);
            Float[] values = {0.0f, 1.0f, 0.0f};
            ti.addFloatHolder(
                    fractions,
                    AnimatorNode.SCALE,
                    values
            );
            ti.duration = 2000L;
            ti.easeInOut(fractions);
            return ti.build();
        }
    }
}
