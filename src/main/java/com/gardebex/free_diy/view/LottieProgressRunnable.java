/*
 * Applies a progress fraction to a LottieDrawable as a frame, or queues a fresh copy of itself on
 * the drawable when no composition is loaded yet.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.LottieDrawable;

public final class LottieProgressRunnable implements LottieDrawable.a_2 {
    public final LottieDrawable drawable;

    public final float progress;

    public LottieProgressRunnable(LottieDrawable lottieDrawable, float f) {
        this.drawable = lottieDrawable;
        this.progress = f;
    }

    @Override // com.airbnb.lottie.LottieDrawable.a_2
    public final void run() {
        LottieDrawable lottieDrawable = this.drawable;
        LottieComposition lottieComposition = lottieDrawable.a;
        float f = this.progress;
        if (lottieComposition == null) {
            lottieDrawable.g.add(new LottieProgressRunnable(lottieDrawable, f));
        } else {
            // Progress maps linearly between the start and end frame and is then truncated: for
            // frames 0 to 10, progress 0.25 gives 2.5, which is passed as 2.
            lottieDrawable.u((int) MiscUtils.lerp(lottieComposition.startFrame, lottieComposition.endFrame, f));
        }
    }
}
