/*
 * Loads a Lottie composition from a raw resource synchronously, for the given animation view,
 * wrapped as a Callable so that an executor can run it.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieLoadCallable implements Callable {
    public final LottieAnimationView animationView;
    public final int resId;

    public LottieLoadCallable(LottieAnimationView lottieAnimationView, int i) {
        this.animationView = lottieAnimationView;
        this.resId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.animationView;
        boolean cacheComposition = lottieAnimationView.j;
        int i = this.resId;
        // When the view's boolean j is true, the composition is loaded under a key derived from
        // the resource id and context; otherwise a null key is passed.
        if (cacheComposition) {
            Context context = lottieAnimationView.getContext();
            String cacheKey = LottieCompositionFactory.rawResCacheKey(i, context);
            return LottieCompositionFactory.fromRawResSync(context, i, cacheKey);
        }
        Context context2 = lottieAnimationView.getContext();
        return LottieCompositionFactory.fromRawResSync(context2, i, null);
    }
}
