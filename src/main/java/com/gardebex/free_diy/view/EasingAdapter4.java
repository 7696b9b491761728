/*
 * Adapts a Compose easing helper to the Easing interface, passing each fraction straight to it and
 * returning its result.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingAdapter4 implements Easing {
    @Override
    public final float transform(float f) {
        return EasingFunctionsKt.d(f);
    }
}
