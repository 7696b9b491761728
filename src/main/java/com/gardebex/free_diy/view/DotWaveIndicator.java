/*
 * Loading indicator of three dots in a row. Each dot pulses its scale from 0 to 1 and back, and
 * the dots start at staggered delays so the pulse moves left to right.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class DotWaveIndicator extends AnimationSet {

    public static final class DotPulse extends DotAnimatorBase {
        public DotPulse() {
            setScale(0.0f);
        }

        @Override
        public final ValueAnimator createAnimator() {
            float[] fractions = {0.0f, 0.4f, 0.8f, 1.0f};
            ObjectAnimatorBuilder objectAnimatorBuilder = new ObjectAnimatorBuilder(this);
            // Scale peaks at 40 percent of the cycle, is back to 0 at 80 percent and holds 0 for
            // the rest.
            objectAnimatorBuilder.addKeyframes(fractions, AnimatorNode.SCALE, new Float[]{0.0f, 1.0f, 0.0f, 0.0f});
            objectAnimatorBuilder.duration = 1400;
            objectAnimatorBuilder.easeInOut(fractions);
            return objectAnimatorBuilder.build();
        }
    }

    @Override
    public final void applyDelays(AnimatorNode... nodes) {
        // Dot 0 keeps its default delay; the other two start 160 and 320 later, in the same units
        // as the 1400 duration.
        nodes[1].animationDelay = 160;
        nodes[2].animationDelay = 320;
    }

    @Override
    public final AnimatorNode[] createDots() {
        return new AnimatorNode[]{new DotPulse(), new DotPulse(), new DotPulse()};
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Rect bounds = AnimatorNode.clipSquare(rect);
        // Example: an 80-wide square gives radius 10, so the dots are 20 wide at left offsets 0,
        // 26 and 53, and centred vertically.
        int radius = bounds.width() / 8;
        int top = bounds.centerY() - radius;
        int bottom = bounds.centerY() + radius;
        for (int i = 0; i < getChildCount(); i++) {
            int left = ((bounds.width() * i) / 3) + bounds.left;
            getChildAt(i).setDrawBounds(left, top, (radius * 2) + left, bottom);
        }
    }
}
