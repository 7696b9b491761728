/*
 * Creates twelve dots, each starting fully transparent. Every dot flashes its alpha once per 1200
 * ms cycle, and each dot starts 100 ms after the one before it, so the flash passes from dot to
 * dot.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.os.Build;

// 透明度变化
public final class FadeWaveAnimator extends WaveAnimatorBase {
    @Override
    public final AnimatorNode[] createSegments() {
        FadeDot[] fadeDotArr = new FadeDot[12];
        for (int i = 0; i < 12; i++) {
            FadeDot fadeDot = new FadeDot();
            fadeDot.setAlpha(0);
            fadeDotArr[i] = fadeDot;
            // Both branches put dot i at the same point in the 1200 ms cycle. For i = 3 the delay
            // is 300 on SDK 24 and above, or 300 - 1200 = -900 below it, and -900 is 300 mod 1200.
            if (Build.VERSION.SDK_INT >= 24) {
                fadeDot.animationDelay = i * 100;
            } else {
                fadeDot.animationDelay = (i * 100) - 1200;
            }
        }
        return fadeDotArr;
    }

    public final class FadeDot extends DotAnimatorBase {
        @Override
        public final ValueAnimator createAnimator() {
            // Alpha keyframes: 0 until 0.39 of the cycle, a jump to 255 at 0.4 (480 ms), then a
            // fade back to 0 at 1.0.
            float[] fractions = {0.0f, 0.39f, 0.4f, 1};
            ObjectAnimatorBuilder ti = new ObjectAnimatorBuilder(this);
            Integer num0 = 0;
            Integer[] values = {num0, num0, 255, num0};
            ti.addIntHolder(
                    fractions,
                    AnimatorNode.ALPHA,
                    values
            );
            ti.duration = 1200L;
            ti.easeInOut(fractions);
            return ti.build();
        }
    }
}
