/*
 * Builds a two-dot pulsing animation in which each dot grows from nothing to full size and shrinks
 * back over one cycle. The second dot's start delay depends on the platform version.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.os.Build;

public final class BouncingDotsAnimationSet extends AnimationSet {

    public final class DotAnimator extends DotAnimatorBase {
        public DotAnimator() {
            // Each dot starts at scale 0, so it stays invisible until its animator runs.
            setAlpha(153);
            setScale(0.0f);
        }

        @Override
        public final ValueAnimator createAnimator() {
            ObjectAnimatorBuilder objectAnimatorBuilder = new ObjectAnimatorBuilder(this);
            // The keyframes at 0, 0.5 and 1 of progress map to scale 0, 1 and 0, so a dot reaches
            // full size halfway through the 2000 duration.
            float[] fractions = {0.0f, 0.5f, 1.0f};
            Float zero = Float.valueOf(0.0f);
            objectAnimatorBuilder.addValues(fractions, AnimatorNode.SCALE, new Float[]{zero, 1.0f, zero});
            objectAnimatorBuilder.duration = 2000L;
            objectAnimatorBuilder.setEasing(fractions);
            return objectAnimatorBuilder.build();
        }
    }

    @Override
    public final void configure(AnimatorNode... nodes) {
        // Only the second node gets a delay: 1000 on API 24 and later, and -1000 below that.
        if (Build.VERSION.SDK_INT >= 24) {
            nodes[1].delay = 1000;
        } else {
            nodes[1].delay = -1000;
        }
    }

    @Override
    public final AnimatorNode[] createChildren() {
        return new AnimatorNode[]{new DotAnimator(), new DotAnimator()};
    }
}
