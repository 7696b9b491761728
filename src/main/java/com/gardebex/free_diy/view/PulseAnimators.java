/*
 * Creates twelve pulse animators, each rising from 0 to 1 and back to 0 over 1200 ms. Their start
 * delays are 100 ms apart, so the twelve pulses are spread evenly across one cycle.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.os.Build;

public final class PulseAnimators extends CircularAnimationSet {
    @Override
    public final AnimatorNode[] createAnimators() {
        PulseAnimator[] pulseAnimatorArr = new PulseAnimator[12];
        for (int i = 0; i < 12; i++) {
            PulseAnimator pulseAnimator = new PulseAnimator();
            pulseAnimator.setAnimatedValue(0.0f);
            pulseAnimatorArr[i] = pulseAnimator;
            int i2 = i * 100;
            // API 24 and up get delays 0 to 1100; older versions get the same spacing shifted back
            // one cycle, from -1200 to -100. Example: i = 3 gives 300 or -900.
            if (Build.VERSION.SDK_INT >= 24) {
                pulseAnimator.startDelay = i2;
            } else {
                pulseAnimator.startDelay = i2 - 1200;
            }
        }
        return pulseAnimatorArr;
    }

    public final class PulseAnimator extends DotAnimatorBase {
        @Override
        public final ValueAnimator createValueAnimator() {
            Float fValueOf = Float.valueOf(0.0f);
            float[] fArr = {0.0f, 0.5f, 1.0f};
            ObjectAnimatorBuilder objectAnimatorBuilder = new ObjectAnimatorBuilder(this);
            Float[] fArr2 = {fValueOf, Float.valueOf(1.0f), fValueOf};
            // Three keyframes at fractions 0, 0.5 and 1 with values 0, 1 and 0, so the peak falls
            // at 600 ms.
            objectAnimatorBuilder.addValues(fArr, AnimatorNode.ANIMATED_VALUE, fArr2);
            objectAnimatorBuilder.duration = 1200L;
            objectAnimatorBuilder.setInterpolatorFractions(fArr);
            return objectAnimatorBuilder.build();
        }
    }
}
