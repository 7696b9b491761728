/*
 * Builds the load result for a view's animation name through eh1.b, choosing the cache key from
 * the view's j flag.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView view;
    public final String animationName;

    public LottieCompositionCallable(LottieAnimationView view, String animationName) {
        this.view = view;
        this.animationName = animationName;
    }

    @Override
    public final Object call() {
        LottieAnimationView view = this.view;
        boolean isAsset = view.j;
        String animationName = this.animationName;
        bi1 result;
        // When j is set, the key is the name prefixed with asset_, so splash.json gives
        // asset_splash.json; otherwise null is passed as the key.
        if (isAsset) {
            Context context = view.getContext();
            HashMap cache = eh1.a;
            result = eh1.b(context, animationName, "asset_" + animationName);
        } else {
            result = eh1.b(view.getContext(), animationName, null);
        }
        return result;
    }
}
