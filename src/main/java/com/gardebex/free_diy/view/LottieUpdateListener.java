/*
 * Animator listener that, on every frame, either invalidates a LottieDrawable or updates its
 * composition layer, depending on the drawable's async-update setting.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

public final class LottieUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LottieDrawable drawable;

    public LottieUpdateListener(LottieDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LottieDrawable drawable = this.drawable;
        AsyncUpdates asyncUpdates = drawable.K;
        // An unset setting counts as AUTOMATIC, which takes the layer path below.
        if(asyncUpdates == null) {
            asyncUpdates = AsyncUpdates.AUTOMATIC;
        }
        if(asyncUpdates == AsyncUpdates.ENABLED) {
            drawable.invalidateSelf();
            return;
        }
        com.airbnb.lottie.model.layer.CompositionLayer q = drawable.q;
        if(q != null) {
            // Skipped while q is null; otherwise q.s receives the result of b.c().
            q.s(drawable.b.c());
        }
    }
}
